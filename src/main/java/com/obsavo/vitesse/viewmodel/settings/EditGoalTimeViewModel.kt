/*
 * Backs a screen for editing goal finish times for 5K, 10K, half marathon and marathon. Each
 * distance is held as a nullable pace in LiveData, seeded from the local goal pace settings.
 * Derived LiveData turn each pace into a goal-time label, a has-value flag and a text color, and
 * saveEnabled tracks whether any local pace differs from the stored one. Selecting a distance
 * emits picker values whose callback turns the chosen time back into a pace. On ON_CREATE the
 * server's values replace the local ones, and saving sends one request per changed pace, writing
 * the local paces back to the settings only when none of them fails.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.user.parameter.GoalPaceBody
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.PickerPositions
import com.obsavo.vitesse.utils.PickerValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.combineLiveData
import com.obsavo.vitesse.utils.formatErrorMessage
import com.obsavo.vitesse.utils.valuesDiffer
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.vitesserunning.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.Duration

class EditGoalTimeViewModel(
    private val userRepository: UserRepository,
    private val resourceManager: ResourceProvider,
    private val durationParser: DurationFormatter,
    private val eventSender: AnalyticsTracker,
    private val goalPaceRepository: GoalPaceSettings,
    private val companyTheme: CompanyTheme
) : ViewModel(), LifecycleObserver, ThemeProvider {

    /**
     * Read synchronously from stored settings, so the labels show cached values before
     * fetchGoalTimes returns; null means no goal is set for that distance.
     */
    private val fiveKPace = MutableLiveData<Double?>(goalPaceRepository.getFiveKGoalPace())
    private val tenKPace = MutableLiveData<Double?>(goalPaceRepository.getTenKGoalPace())
    private val halfMarathonPace = MutableLiveData<Double?>(goalPaceRepository.getHalfMarathonGoalPace())
    private val marathonPace = MutableLiveData<Double?>(goalPaceRepository.getMarathonGoalPace())

    val navigateBackEvent = SingleEventLiveData<Unit>()
    val alertEvent = SingleEventLiveData<AlertDialogValues>()

    private val pacePickerEvent = SingleEventLiveData<PickerValues>()
    val pacePicker: SingleEventLiveData<PickerValues> get() = pacePickerEvent

    /**
     * Toggled by bindLoading around the merged save requests.
     */
    private val isLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> get() = isLoading

    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * A null pace maps to the add-goal-time button text instead of a formatted duration.
     */
    val fiveKLabel: LiveData<String> =
        fiveKPace.map { pace -> formatGoalTime(TypeOfRunner.FIVE_K, pace) }

    val tenKLabel: LiveData<String> =
        tenKPace.map { pace -> formatGoalTime(TypeOfRunner.TEN_K, pace) }

    val halfMarathonLabel: LiveData<String> =
        halfMarathonPace.map { pace -> formatGoalTime(TypeOfRunner.HALF_MARATHON, pace) }

    val marathonLabel: LiveData<String> =
        marathonPace.map { pace -> formatGoalTime(TypeOfRunner.MARATHON, pace) }

    val fiveKHasValue: LiveData<Boolean> = fiveKPace.map { pace -> pace != null }
    val tenKHasValue: LiveData<Boolean> = tenKPace.map { pace -> pace != null }
    val halfMarathonHasValue: LiveData<Boolean> = halfMarathonPace.map { pace -> pace != null }
    val marathonHasValue: LiveData<Boolean> = marathonPace.map { pace -> pace != null }

    /**
     * Distances with a pace use the shark color and missing ones internationalOrange, both
     * resolved through the resource provider.
     */
    val fiveKColor: LiveData<Int> = fiveKHasValue.map { hasValue -> resolveColor(hasValue) }
    val tenKColor: LiveData<Int> = tenKHasValue.map { hasValue -> resolveColor(hasValue) }
    val halfMarathonColor: LiveData<Int> =
        halfMarathonHasValue.map { hasValue -> resolveColor(hasValue) }
    val marathonColor: LiveData<Int> = marathonHasValue.map { hasValue -> resolveColor(hasValue) }

    /**
     * The stored paces are read again each time the combiner runs. After a successful save writes
     * the local values back, the same local values therefore compare as unchanged.
     */
    val saveEnabled: LiveData<Boolean> = combineLiveData(
        fiveKPace,
        tenKPace,
        halfMarathonPace,
        marathonPace
    ) { five, ten, half, marathon ->
        valuesDiffer(five, goalPaceRepository.getFiveKGoalPace()) ||
                valuesDiffer(ten, goalPaceRepository.getTenKGoalPace()) ||
                valuesDiffer(
                    half,
                    goalPaceRepository.getHalfMarathonGoalPace()
                ) ||
                valuesDiffer(marathon, goalPaceRepository.getMarathonGoalPace())
    }

    private fun resolveColor(hasValue: Boolean): Int {
        val colorResource = if (hasValue) R.color.shark else R.color.internationalOrange
        return resourceManager.getColor(colorResource)
    }

    /**
     * Adds a request only when the local pace differs from the one stored under the type's tag, so
     * an unchanged pace adds nothing. firstOrError keeps only the first emission of the repository
     * call, which makes each entry a Single that saveGoals can merge.
     */
    private fun addGoalPaceRequest(
        requests: MutableList<Single<VitesseResult<Unit>>>,
        localPace: Double,
        type: TypeOfRunner
    ) {
        val currentStoredPace = goalPaceRepository.getGoalPaceForTag(type.tag)
        if (localPace != currentStoredPace) {
            val goalPaceRequest = GoalPaceBody(localPace)
            val request =
                userRepository.addGoalPace(type.requestPath, goalPaceRequest)
                    .firstOrError()
            requests.add(request)
        }
    }

    /**
     * getGoalTimeFromPace yields whole seconds, which the formatter shows as hours, minutes and
     * seconds.
     */
    private fun formatGoalTime(type: TypeOfRunner, pace: Double?): String =
        if (pace != null) {
            val goalTime = type.getGoalTimeFromPace(pace)
            durationParser.formatDurationHms(Duration.standardSeconds(goalTime))
        } else {
            resourceManager.getString(R.string.user_profile_add_goal_time_button)
        }

    fun selectTenK() {
        // Analytics runs before the picker is built. It checks the stored pace, not the local one.
        trackAddGoalTimeIfMissing(TypeOfRunner.TEN_K)
        pacePickerEvent.value = createPaceSelection(TypeOfRunner.TEN_K, tenKPace)
    }

    fun selectFiveK() {
        trackAddGoalTimeIfMissing(TypeOfRunner.FIVE_K)
        pacePickerEvent.value = createPaceSelection(TypeOfRunner.FIVE_K, fiveKPace)
    }

    /**
     * Also passed as the positive action of the error alert built in showError.
     */
    fun onAlertDismissed() {
        navigateBackEvent.clear()
    }

    fun selectHalfMarathon() {
        trackAddGoalTimeIfMissing(TypeOfRunner.HALF_MARATHON)
        pacePickerEvent.value = createPaceSelection(TypeOfRunner.HALF_MARATHON, halfMarathonPace)
    }

    fun selectMarathon() {
        trackAddGoalTimeIfMissing(TypeOfRunner.MARATHON)
        pacePickerEvent.value = createPaceSelection(TypeOfRunner.MARATHON, marathonPace)
    }

    /**
     * A null local pace adds no request, so clearing a goal is never sent. If nothing changed, the
     * list is empty and saveGoals still runs.
     */
    fun saveGoalTimes() {
        val requestList = mutableListOf<Single<VitesseResult<Unit>>>()
        fiveKPace.value?.apply { addGoalPaceRequest(requestList, this, TypeOfRunner.FIVE_K) }
        tenKPace.value?.apply { addGoalPaceRequest(requestList, this, TypeOfRunner.TEN_K) }
        halfMarathonPace.value?.apply {
            addGoalPaceRequest(
                requestList,
                this,
                TypeOfRunner.HALF_MARATHON
            )
        }
        marathonPace.value?.apply { addGoalPaceRequest(requestList, this, TypeOfRunner.MARATHON) }

        saveGoals(requestList)
    }

    /**
     * A null response, as passed from saveGoals, falls back to the generic error description.
     */
    private fun showError(response: ErrorResponse?) {
        val errorAlert = AlertDialogValues.Builder().apply {
            setTitle(resourceManager.getString(R.string.general_error_alert_heading))
            setBody(
                response?.let { errorResponse -> errorResponse.formatErrorMessage() }
                    ?: resourceManager.getString(R.string.general_error_alert_description)
            )
            setPositiveMethod { onAlertDismissed() }
        }.build()

        alertEvent.value = errorAlert
    }

    /**
     * Runs only when this object is registered as an observer of a lifecycle that reaches
     * ON_CREATE. With no scheduler set, the doOnNext blocks run on whatever thread the repository
     * emits on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchGoalTimes() {
        userRepository.getGoalPaceValues()
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // Null data on success leaves the paces untouched. Otherwise the values are
                    // persisted before the four LiveData are set, and a null field clears that
                    // distance locally.
                    result.data?.run {
                        goalPaceRepository.saveGoalPaces(this)

                        fiveKPace.value = this.fiveK
                        tenKPace.value = this.tenK
                        halfMarathonPace.value = this.halfMarathon
                        marathonPace.value = this.marathon
                    }
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    // Passes the server's ErrorResponse, so its formatted message is shown when
                    // present.
                    showError(result.error)
                }
            }
            .subscribe()
    }

    private fun createPaceSelection(
        type: TypeOfRunner,
        liveData: MutableLiveData<Double?>
    ): PickerValues {
        // The current local pace is converted into a goal time in seconds to position the picker.
        val initialPaceInSeconds = liveData.value
        // Falls back to the second predefined goal time when no pace is set yet
        val pickerTime = if (initialPaceInSeconds != null) {
            Duration.standardSeconds(type.getGoalTimeFromPace(initialPaceInSeconds))
        } else {
            Duration.standardSeconds(type.secondPredefinedGoalTime)
        }.toPeriod()

        // toPeriod on a Duration fills only the time fields, so hours are not capped at 23. For
        // example, 5400 seconds gives 1 hour, 30 minutes and 0 seconds.
        val pickerPositions = PickerPositions(
            hours = pickerTime.hours,
            minutes = pickerTime.minutes,
            seconds = pickerTime.seconds
        )

        // The callback receives the chosen time in milliseconds and divides by 1000 before
        // getPaceInSeconds. Writing the result into the LiveData refreshes that distance's label,
        // color, has-value flag and saveEnabled.
        return PickerValues(
            pickerPositions,
            { selectedTimeInMillis ->
                val calculatedPace = type.getPaceInSeconds(selectedTimeInMillis / 1000)
                liveData.value = calculatedPace

                val params = hashMapOf(
                    "RunnerType" to type.tag,
                    "Pace" to calculatedPace
                )

                // Sent with the runner tag and the new pace. The pace stays local until
                // saveGoalTimes succeeds.
                eventSender.sendEvent("UserProfileEditGoalTime", params)
            }
        )
    }

    /**
     * Reads the stored value, so a pace that was picked but not yet saved still counts as missing,
     * and each selection sends the event again.
     */
    private fun trackAddGoalTimeIfMissing(type: TypeOfRunner) {
        val pace = goalPaceRepository.getGoalPaceForTag(type.tag)
        if (pace == null) {
            eventSender.sendEvent("UserProfileAddGoalTime")
        }
    }

    private fun saveGoals(goalPacesSingles: List<Single<VitesseResult<Unit>>>) {
        // Requests are subscribed on the io scheduler and their results observed on the main
        // thread. any emits true at the first ERROR result. An empty list completes at once, any
        // then emits false, and the success branch runs.
        Single.merge(goalPacesSingles)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindLoading(isLoading)
            .any { result -> result.status == VitesseResult.Status.ERROR }
            .doOnSuccess { hasErrors ->
                if (hasErrors) {
                    timber.log.Timber.d("We have an error")
                    // Only the generic message is shown, because the individual ErrorResponse
                    // values are not passed on.
                    showError(null)
                } else {
                    timber.log.Timber.d("Success")
                    // All four local values are written, including nulls and unchanged ones that
                    // sent no request.
                    goalPaceRepository.setFiveKGoalPace(fiveKPace.value)
                    goalPaceRepository.setTenKGoalPace(tenKPace.value)
                    goalPaceRepository.setHalfMarathonGoalPace(halfMarathonPace.value)
                    goalPaceRepository.setMarathonGoalPace(marathonPace.value)

                    eventSender.sendEvent("UserProfileSaveGoalTime")

                    navigateBackEvent.clear()
                }
            }
            .subscribe()
    }
}
