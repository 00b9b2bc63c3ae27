/*
 * Holds the goal time as seconds in one private LiveData. The selection flags, the custom-goal
 * state and text, and the pace are all mapped from it. The three goal texts follow selectedRunner
 * instead. selectedRunner must be set before a goal is chosen, since the select methods and the
 * picker read it and store null or do nothing without it. Values mapped from goalTime recompute
 * only when goalTime changes, so a new runner alone does not refresh the pace or the flags.
 */
package com.obsavo.vitesse.viewmodel.onboarding.goalTime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.PickerPositions
import com.obsavo.vitesse.utils.PickerValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.vitesserunning.R
import org.joda.time.Duration

/**
 * Goal time choice for one runner type: one of its three predefined goal times or a custom time
 * from the time picker; the chosen goal time gives the pace in seconds per kilometre.
 */
class GoalTimeViewModel(
    private val durationParser: DurationFormatter,
    private val resourceManager: ResourceProvider
) {

    val selectedRunner = MutableLiveData<TypeOfRunner>()

    /** The chosen goal time in seconds, null until one is chosen. */
    private val goalTime = MutableLiveData<Long?>(null)

    /**
     * Null when no goal is chosen or no runner is set; otherwise the runner's pace for that goal
     * time.
     */
    val paceSeconds: LiveData<Double?> = goalTime.map { seconds ->
        seconds?.let { selectedRunner.value?.getPaceInSeconds(it) }
    }

    val showPickerEvent = SingleEventLiveData<PickerValues>()

    val firstGoalText: LiveData<String> = selectedRunner.map { format(it.firstPredefinedGoalTime) }
    val secondGoalText: LiveData<String> = selectedRunner.map { format(it.secondPredefinedGoalTime) }
    val thirdGoalText: LiveData<String> = selectedRunner.map { format(it.thirdPredefinedGoalTime) }

    /**
     * Exact comparison of seconds, so only a goal equal to a predefined time marks that choice.
     */
    val isFirstGoalSelected: LiveData<Boolean> = goalTime.map { it != null && it == selectedRunner.value?.firstPredefinedGoalTime }
    val isSecondGoalSelected: LiveData<Boolean> = goalTime.map { it != null && it == selectedRunner.value?.secondPredefinedGoalTime }
    val isThirdGoalSelected: LiveData<Boolean> = goalTime.map { it != null && it == selectedRunner.value?.thirdPredefinedGoalTime }

    /**
     * A goal counts as custom only when its pace is not one of the runner's predefined paces. A
     * picked time that gives a predefined pace is therefore not treated as custom.
     */
    private val customGoal: LiveData<Long?> = goalTime.map { seconds ->
        seconds?.takeUnless { selectedRunner.value?.isPredefinedPace(selectedRunner.value?.getPaceInSeconds(it)) == true }
    }

    private val hasCustomGoalTime: LiveData<Boolean> = customGoal.map { it != null }

    /**
     * Placeholder text while no custom goal is set.
     */
    val customGoalText: LiveData<String> = customGoal.map { seconds ->
        seconds?.let { format(it) } ?: resourceManager.getString(R.string.workout_goal_time_custom_placeholder)
    }

    val customGoalTitle: LiveData<String> = MutableLiveData(resourceManager.getString(R.string.workout_goal_time_custom_title))

    fun hasCustomGoal(): LiveData<Boolean> = hasCustomGoalTime

    /**
     * With no runner set, goalTime becomes null, clearing any selection.
     */
    fun selectFirstGoalTime() {
        goalTime.value = selectedRunner.value?.firstPredefinedGoalTime
    }

    fun selectSecondGoalTime() {
        goalTime.value = selectedRunner.value?.secondPredefinedGoalTime
    }

    fun selectThirdGoalTime() {
        goalTime.value = selectedRunner.value?.thirdPredefinedGoalTime
    }

    /**
     * Opens the time picker on the current goal time, or on the second predefined one; the picked
     * time becomes the goal time.
     */
    fun prepareGoalTimeState() {
        // Without a runner, no picker opens.
        val runner = selectedRunner.value ?: return
        // Starts at the current goal, or else at the second predefined time. toPeriod fills only
        // hours, minutes and seconds: 5400 s gives 1 h 30 min 0 s, and times longer than a day
        // stay in hours.
        val period = Duration.standardSeconds(goalTime.value ?: runner.secondPredefinedGoalTime).toPeriod()
        // The picker returns milliseconds, and integer division drops the rest, so 5430500 ms
        // becomes 5430 s.
        showPickerEvent.value = PickerValues(
            PickerPositions(period.hours, period.minutes, period.seconds)
        ) { selectedTimeInMillis ->
            goalTime.value = selectedTimeInMillis / 1000
        }
    }

    /**
     * Formats through DurationFormatter's hours-minutes-seconds form.
     */
    private fun format(seconds: Long): String = durationParser.formatDurationHms(Duration.standardSeconds(seconds))
}
