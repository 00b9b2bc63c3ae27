/*
 * Handles the screen where a runner sets an extra goal time for a chosen race type. The runner
 * type and the pace come from the shared GoalTimeViewModel, and this class derives a title and a
 * submit flag from them. Submitting sends the pace to the user repository, and only on a SUCCESS
 * result does it record analytics and save the pace locally. The outcome is exposed through
 * single-event LiveData fields that the UI observes.
 */
package com.obsavo.vitesse.viewmodel.workouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.GoalPaceBody
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.AppDefaults
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel
import com.vitesserunning.R
import timber.log.Timber

class AdditionalGoalTimeViewModel(
    private val resourceManager: ResourceProvider,
    private val userRepository: UserRepository,
    private val goalPaceRepository: GoalPaceSettings,
    private val eventSender: AnalyticsTracker,
    val goalTimeModel: GoalTimeViewModel
) : ViewModel() {

    /**
     * Gets the selected runner's requestPath only when updateRequestPath is called, and null if no
     * runner is selected.
     */
    val requestPath = SingleEventLiveData<String>()
    val successEvent = SingleEventLiveData<Unit>()
    val errorEvent = SingleEventLiveData<Unit>()

    /**
     * Recomputed on every selectedRunner change by putting the runner's textId string into the
     * title format.
     */
    val title: LiveData<String> = goalTimeModel.selectedRunner.map {
        resourceManager.formatString(R.string.workout_set_goal_time_title, resourceManager.getString(it.textId))
    }

    /**
     * Becomes true once any pace exists, which matches the null guard in submitGoalPace.
     */
    val canSubmit: LiveData<Boolean> = goalTimeModel.paceSeconds.map { it != null }

    // Reports the chosen goal time to analytics, distinguishing predefined from custom paces.
    private fun trackGoalTime(runner: TypeOfRunner, pace: Double) {
        val eventFields = hashMapOf<String, Any>()
        // Both branches set the same two fields, so only the event name tells predefined and
        // custom paces apart.
        val timeGoal = runner.getGoalTimeFromPace(pace)
        val eventName = if (runner.isPredefinedPace(pace)) {
            eventFields["Time"] = timeGoal
            eventFields["RunnerType"] = runner.toRequestName()
            "SetPredefinedGoalTime"
        } else {
            eventFields["Time"] = timeGoal
            eventFields["RunnerType"] = runner.toRequestName()
            "SetCustomGoalTime"
        }
        eventSender.sendEvent(eventName, eventFields)
    }

    /**
     * Maps a display label to a runner type, and an unmatched label such as "Ultra" falls back to
     * the app's default runner.
     */
    private fun String.toTypeOfRunner(): TypeOfRunner {
        return when (this) {
            "5K" -> TypeOfRunner.FIVE_K
            "10K" -> TypeOfRunner.TEN_K
            "Half Marathon" -> TypeOfRunner.HALF_MARATHON
            "Marathon" -> TypeOfRunner.MARATHON
            else -> AppDefaults.INSTANCE.defaultRunner
        }
    }

    /**
     * Gives the analytics RunnerType value, and types other than these four give an empty string.
     */
    private fun TypeOfRunner.toRequestName(): String {
        return when (this) {
            TypeOfRunner.FIVE_K -> "5K"
            TypeOfRunner.TEN_K -> "10K"
            TypeOfRunner.HALF_MARATHON -> "HalfMarathon"
            TypeOfRunner.MARATHON -> "Marathon"
            else -> ""
        }
    }

    fun updateRequestPath() {
        requestPath.value = goalTimeModel.selectedRunner.value?.requestPath
    }

    fun signalError() {
        errorEvent.clear()
    }

    fun submitGoalPace() {
        val runner = goalTimeModel.selectedRunner.value
        val pace = goalTimeModel.paceSeconds.value
        // If either value is missing, nothing is sent and no event is raised.
        if (runner != null && pace != null) {
            // Each emitted resource passes through both doOnNext steps in turn, so a SUCCESS or
            // ERROR status runs only its own branch, and any other status leaves both untouched.
            userRepository.addGoalPace(runner.requestPath, GoalPaceBody(pace))
                    .doOnNext { resource ->
                        if (resource.status == VitesseResult.Status.SUCCESS) {
                            val user = resource.data
                            trackGoalTime(runner, pace)
                            // The pace is stored locally only after the server accepts it, keyed
                            // by the runner's tag.
                            goalPaceRepository.setGoalPaceForTag(runner.tag, pace)
                            successEvent.clear()
                        }
                    }
                    .doOnNext { resource ->
                        if (resource.status == VitesseResult.Status.ERROR) {
                            Timber.e(resource.error?.message)
                            errorEvent.clear()
                        }
                    }
                    .subscribe()
        }
    }

    fun selectRunnerType(typeOfRunner: String) {
        // Writing the shared selectedRunner updates title and changes what updateRequestPath and
        // submitGoalPace use.
        goalTimeModel.selectedRunner.value = typeOfRunner.toTypeOfRunner()
    }
}
