/*
 * Backs a workout detail screen: it loads one run's detail from the tags repository, keeps it in
 * runDetail and builds a Run from it for the bindable getters. One-shot LiveData events carry
 * alerts, messages, dismissal, the goal pace prompt and navigation to the run detail. Call
 * loadWorkout first. sendToGarmin does nothing and showRunDetail shows a generic error until a
 * successful load has filled runDetail. setRun calls notifyChange so that data-bound getters read
 * the new run.
 */
package com.obsavo.vitesse.viewmodel.workouts.detail

import androidx.lifecycle.MutableLiveData

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.garmin.body.GarminUploadRunBody
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.RunRequirement
import com.obsavo.vitesse.api.tags.getMainTag
import com.obsavo.vitesse.data.ObservableViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.garmin.GarminRepository
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AlertDialogValues.AlertDialogValuesBuilder
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.EnduranceRunType
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.ErrorMessagesKt.formatErrorMessage
import com.obsavo.vitesse.utils.toGoalPaceType
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider

import com.vitesserunning.R
import org.joda.time.Duration

class WorkoutDetailViewModel(
        private val durationParser: DurationFormatter,
        private val workoutsRepository: TagsRepository,
        private val goalPaceRepository: GoalPaceSettings,
        private val garminRepository: GarminRepository,
        private val resourceManager: ResourceProvider,
        private val eventSender: AnalyticsTracker,
        private val leaderboardRepository: EventLeaderboardSelection,
        private val companyTheme: CompanyTheme
) : ObservableViewModel(), ThemeProvider {

    /**
     * Set only by setRun, either from the first successful load or from outside. Every getter
     * below falls back to null or an empty string while it is unset.
     */
    private var run: Run? = null

    val dismissEvent = SingleEventLiveData<Unit>()
    val locked = MutableLiveData(false)
    val garminSending = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val alerts = SingleEventLiveData<AlertDialogValues>()
    val messages = SingleEventLiveData<String>()
    /**
     * Holds the latest successfully loaded detail and is refreshed on every successful load.
     * sendToGarmin and showRunDetail read it.
     */
    val runDetail = MutableLiveData<RunDetailResponse?>()
    /**
     * One-shot copy of runDetail, emitted only by showRunDetail.
     */
    val runDetailEvent = SingleEventLiveData<RunDetailResponse>()
    val coachLockedEvent = SingleEventLiveData<Unit>()
    val goalPaceTitle = SingleEventLiveData<String>()

    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * Null until a load has succeeded with data.
     */
    private fun currentRunDetail() = runDetail.value

    /**
     * Sends the leaderboard selection's team, distance, event name and id as a StartRace analytics
     * event. It is called only from showRunDetail when the selection is valid.
     */
    private fun trackStartRace() = eventSender.sendEvent("StartRace", hashMapOf(
            "Source" to leaderboardRepository.teamName,
            "Distance" to leaderboardRepository.runCategory,
            "EventName" to leaderboardRepository.eventName,
            "EventID" to leaderboardRepository.id
    ))


    /**
     * Prompts for a goal pace only when the run requires one and no pace is stored for its main
     * tag title. A run without goal pace requirements never triggers the prompt.
     */
    private fun updateGoalPace(runDetail: RunDetailResponse) {
        val mainTagTitle = runDetail.tags.getMainTag()?.title

        if (runDetail.runRequirements.contains(RunRequirement.GOAL_PACE)
                && goalPaceRepository.getGoalPaceForTag(mainTagTitle) == null) {
            goalPaceTitle.value = mainTagTitle
        }
    }

    /**
     * Returns an empty string when there is no run or the formatter yields null.
     */
    fun getDurationText(): String = durationParser.formatDurationWords(run?.duration) ?: ""

    /**
     * Picks the first EnduranceRunType, in declaration order, whose typeName appears among the
     * run's tag titles. If the tags name two types, the one declared earlier wins. Returns null
     * with no run or no match.
     */
    private fun findWorkoutType(): EnduranceRunType? {
        val types = getTagTitles() ?: return null

        return EnduranceRunType.values()
                .find { types.contains(it.typeName) }
    }

    fun getWorkoutTypeId() = findWorkoutType()?.backgroundRes

    /**
     * Resolves the matched type's colour resource to a colour, or returns null when no type
     * matches.
     */
    fun getWorkoutTypeColor() = findWorkoutType()?.run { resourceManager.getColor(colorRes) }

    fun getWorkoutTypeName() = findWorkoutType()?.run { resourceManager.getString(labelRes) }

    fun getTagTitles() = run?.tags?.map { it.title }

    fun getRunTitle() = run?.title ?: ""

    fun getRun() = run

    // A zero-length duration counts as no duration
    fun hasDuration(): Boolean = run?.duration != Duration.standardSeconds(0)

    /**
     * Each emission goes through two independent passes, so success and error are handled
     * separately. Other statuses, such as loading, fall through both passes untouched.
     */
    fun loadWorkout(id: String) {
        workoutsRepository.getRun(id).bindLoading(loading)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        val result = it.data
                        runDetail.value = result
                        // Builds the Run only while none is set, so the goal pace check runs once.
                        // Later loads refresh runDetail but leave run and the bound getters
                        // unchanged.
                        if (result != null && getRun() == null) {
                            setRun(Run(
                                    result.id,
                                    result.title,
                                    result.duration,
                                    result.tags,
                                    result.runRepresentation,
                                    result.measuringSystem,
                                    result.runRequirements
                            ))
                            updateGoalPace(result)
                        }
                    }
                }
                .doOnNext {
                    // Error emissions open the generic alert, using the response's message when it
                    // has one.
                    if (it.status == VitesseResult.Status.ERROR) {
                        showError(it.error)
                    }
                }
                .subscribe()
    }

    fun dismiss() = dismissEvent.clear()

    /**
     * Uploads the run id together with the main tag title converted to a goal pace type. The type
     * is null when the run has no main tag.
     */
    fun sendToGarmin() {
        currentRunDetail()?.run {
            garminRepository.uploadRun(GarminUploadRunBody(id, currentRunDetail()
                    ?.tags
                    ?.getMainTag()
                    ?.title
                    ?.toGoalPaceType()))
                    .bindLoading(garminSending)
                    .doOnNext {
                        // A successful upload shows a confirmation message and logs IsSent true.
                        if (it.status == VitesseResult.Status.SUCCESS) {
                            messages.value = resourceManager.getString(R.string.workout_details_workout_sent_alert_message)
                            eventSender.sendEvent("GarminSendWorkout", hashMapOf(
                                    "IsSent" to true
                            ))
                        }
                    }
                    .doOnNext {
                        if (it.status == VitesseResult.Status.ERROR) {
                            it.error
                            // Whatever the error, the user sees the same enable-training alert and
                            // the response itself is never shown. Its positive button raises
                            // coachLockedEvent.
                            alerts.value = AlertDialogValuesBuilder().apply {
                                setTitle(resourceManager.getString(R.string.workout_details_enable_training_alert_title))
                                setBody(resourceManager.getString(R.string.workout_details_enable_training_alert_message))
                                setPositiveMethod { coachLockedEvent.clear() }
                            }.build()
                            eventSender.sendEvent("GarminSendWorkout", hashMapOf(
                                    "IsSent" to false
                            ))
                        }
                    }
                    .subscribe()
        }
    }

    /**
     * With a loaded detail, emits it for navigation and tracks a race start only for a valid
     * leaderboard selection. Without one, shows the generic error with no response.
     */
    fun showRunDetail() {
        if (currentRunDetail() != null) {
            runDetailEvent.value = currentRunDetail()
            if (leaderboardRepository.isValid()) trackStartRace()
        } else showError(null)
    }

    /**
     * notifyChange makes bound views re-read every getter that depends on run.
     */
    fun setRun(run: Run?) {
        this.run = run
        notifyChange()
    }

    /**
     * With a null error, as sent by showRunDetail, the body falls back to the generic description.
     */
    fun showError(error: ErrorResponse?) {
        alerts.value = AlertDialogValuesBuilder().apply {
            setTitle(resourceManager.getString(R.string.general_error_alert_heading))
            setBody(error?.run { formatErrorMessage(this) }
                    ?: resourceManager.getString(R.string.general_error_alert_description))
        }.build()
    }

    /**
     * Only an explicit true counts as locked, so a null value shows the normal start text.
     */
    fun getStartButtonText() = if (locked.value == true) resourceManager.getString(R.string.coach_locked_button)
    else resourceManager.getString(R.string.general_start_button)

    /**
     * Uses the same locked test as the button text: locked uses the soSo colour and everything
     * else uses white.
     */
    fun getStartButtonColor() = if (locked.value == true) resourceManager.getColor(R.color.soSo)
    else resourceManager.getColor(R.color.white)
}
