/*
 * Backs the history screen by paging workout history into an in-memory list and deriving loading,
 * error and empty flags from it with chained switchMap/map. It also loads run or workout details
 * on selection. Detail loads and deletion dispose the shared subscription slot first, so a new
 * request cancels a pending detail request. Every Rx subscription also goes into the injected
 * CompositeDisposable, which is cleared in onCleared. Paging state moves forward only on a
 * successful page response, and refresh resets it after syncing pending workouts. Alerts, the
 * rate-app prompt, run details and navigation go out as one-shot events.
 */
package com.obsavo.vitesse.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.history.HistoryRepository
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.WorkoutMapper
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.models.history.HistoryCardModel
import com.obsavo.vitesse.data.workout.DiagramFields
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.WorkoutSummarySync
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.getErrorDescription
import com.obsavo.vitesse.VitesseResult
import com.vitesserunning.R
import timber.log.Timber

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Besides being a ViewModel, it is a LifecycleObserver, so updateValues only runs if a lifecycle
 * owner registers this instance as an observer.
 */
@Suppress("unused")
class HistoryViewModel(
    private val historyRepository: HistoryRepository,
    private val workoutsRepository: TagsRepository,
    private val resourceManager: ResourceProvider,
    private val workoutConverter: WorkoutMapper,
    private val compositeDisposable: CompositeDisposable,
    private val eventSender: AnalyticsTracker,
    private val userSharedPreferences: UserPreferences,
    private val sendChecker: WorkoutSummarySync,
    private val historyCardModel: HistoryCardModel
) : ViewModel(), LifecycleObserver {

    /**
     * Zero-based index of the next page to request. After each successful load it becomes the
     * response page plus one.
     */
    private var page = 0
    /**
     * Stays 0 until the first page arrives. With page also 0, loadMoreIfNeeded sees the pages as
     * finished, so the first load has to come from retry or refresh.
     */
    private var totalPages: Int = 0
    /**
     * Shared by loadRunDetail and loadWorkoutDetail, and disposed by deleteWorkout. Starting one
     * of these cancels whichever detail request is still pending.
     */
    private var subscription: Disposable? = null
    /**
     * Guards deleteWorkout against repeat calls until its chain reaches doFinally.
     */
    private var deleting: Boolean = false

    private val alertEvent = SingleEventLiveData<AlertDialogValues>()
    private val rateAppEvent = SingleEventLiveData<Unit>()
    private val runDetail = SingleEventLiveData<RunDetailResponse>()
    private val workoutSummary = MutableLiveData<WorkoutSummaryFields>()
    private val diagramFields = MutableLiveData<DiagramFields>()
    private val feedbackRating = MutableLiveData<Int>()
    private val selectedWorkoutId = SingleEventLiveData<String>()
    private val workoutsLive = MutableLiveData<List<WorkoutEssenceResponse>>()
    private val selectedId = MutableLiveData<String?>(null)
    private val refreshing = MutableLiveData<Boolean>(false)
    private val navigationEvent = SingleEventLiveData<Unit>()
    /**
     * Backing list for workoutsLive. The same instance is posted after each change, so observers
     * receive the same list object.
     */
    private var workouts: MutableList<WorkoutEssenceResponse> = mutableListOf()
    private val historyLoading = MutableLiveData<Boolean>(false)
    private val historyError = MutableLiveData<Boolean>(false)

    private var refreshRequested = MutableLiveData<Boolean>(false)

    private val cardError = MutableLiveData<Boolean>(false)

    /**
     * True when no workouts are held and the history request failed, otherwise it follows the card
     * model's failure flag. Workouts are read only when either source emits, not when the list
     * changes.
     */
    val errorState: LiveData<Boolean> = historyError.switchMap { error ->
        historyCardModel.isHistoryCardRequestFailed.map { cardError ->
            if (workouts.isEmpty() && error == true) true
            else cardError == true
        }
    }

    /**
     * Traced through the when: a pending refresh gives true, an error or loading gives false, an
     * empty list gives false, and a non-empty idle list gives true.
     */
    private val emptyState = errorState.switchMap { error ->
        summaryLoadingState.switchMap { loading ->
            refreshSummaryState.switchMap { refresh ->
                workoutsEmpty.map { empty ->
                    when {
                        refresh == true -> true
                        error == true || loading == true -> false
                        empty == true -> false
                        else -> true
                    }

                }
            }
        }
    }

    /**
     * True while summary data loads outside a user-requested refresh.
     */
    val refreshVisible = refreshRequested.switchMap { refresh ->
        summaryLoadingState.map { loading -> refresh != true && loading == true }
    }

    fun getWorkoutSummary() = workoutSummary

    fun getDiagramFields() = diagramFields

    fun getFeedbackRating() = feedbackRating

    fun getHistoryCardModel() = historyCardModel

    fun getWorkoutsLive() = workoutsLive

    fun getSelectedWorkoutId() = selectedWorkoutId

    fun getPage() = page

    fun getRateAppEvent() = rateAppEvent

    fun loadRunDetail(id: String) {
        // A selection replaces any detail request still running.
        subscription?.dispose()
        workoutsRepository
            .getRun(id)
            .doOnNext {
                // Only a successful result carrying data publishes the run. The selection marker
                // is cleared in that case or on error.
                if (it.status == VitesseResult.Status.SUCCESS) {
                    it.data?.let { response ->
                        runDetail.value = response
                        selectedId.value = null
                    }
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    alertEvent.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error.getErrorDescription(resourceManager)
                    )
                    selectedId.value = null
                }
            }
            .subscribe()
            .apply { compositeDisposable.add(this) }
            .let { subscription = it }
    }

    fun getRunDetail() = runDetail

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun updateValues() {
        historyCardModel.updateSelectedCalorieOption()
    }

    fun loadWorkoutDetail(id: String) {
        // Disposes the previous detail request so a late response for another workout cannot
        // overwrite these fields.
        subscription?.dispose()
        historyRepository
            .getWorkout(id)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    val workout = it.data
                    // Diagram, summary and rating are all derived from the same response through
                    // WorkoutMapper. The rating stays null when the workout has no feedback.
                    diagramFields.value =
                        workout?.let { response -> workoutConverter.toDiagramFields(response) }
                    workoutSummary.value =
                        workout?.let { response -> workoutConverter.toSummaryFields(response) }
                    feedbackRating.value = workout?.feedback?.let { feedback ->
                        workoutConverter.feedbackToScore(feedback)
                    }
                    // Emitted after the detail fields are set, so an observer reacting to the id
                    // already finds them filled.
                    selectedWorkoutId.value = id
                    selectedId.value = null
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    alertEvent.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error.getErrorDescription(resourceManager)
                    )
                    selectedId.value = null
                }
            }
            .subscribe()
            .apply { compositeDisposable.add(this) }
            .let { subscription = it }
    }

    // Offers the rate-app dialog once, when exactly one real workout is in the loaded page
    private fun updateWorkoutsRating(list: List<WorkoutEssenceResponse>) {
        // For example, a page with one real workout and two others counts 1 and passes. Once the
        // preference records the alert as shown, it never appears again.
        if (list.count { it.isReal } != 1 || userSharedPreferences.isRateAlertShown()) return
        eventSender.sendEvent("RateAppDialog")
        AlertDialogValues.AlertDialogValuesBuilder()
            .apply {
                setTitle(resourceManager.getString(R.string.app_rating_alert_title))
                setBody(resourceManager.getString(R.string.app_rating_alert_message))
                setPositiveButtonText(resourceManager.getString(R.string.yes_button))
                setNegativeButtonText(resourceManager.getString(R.string.no_button))
                setPositiveMethod {
                    eventSender.sendEvent("RateAppAction", hashMapOf("Action" to "Accept"))
                    rateAppEvent.call()
                }
                setNegativeMethod {
                    eventSender.sendEvent("RateAppAction", hashMapOf("Action" to "Deny"))
                }
            }
            .build()
            .let {
                alertEvent.value = it
                // The alert is marked as shown when it is posted, not when the user answers it.
                userSharedPreferences.setRateAlertShown(true)
            }
    }

    /**
     * Loading counts only while the card error flag is not set.
     */
    private val historyLoadingState = historyLoading.switchMap { loading ->
        cardError.map { error ->
            loading == true && error != true
        }
    }
    /**
     * True if history is loading; otherwise mirrors the card model's summary loading.
     */
    val summaryLoadingState = historyLoadingState.switchMap { historyLoading ->
        historyCardModel.isSummaryLoading.map { summaryLoading ->
            if (historyLoading == true) {
                true
            } else {
                summaryLoading == true
            }
        }
    }
    fun getHistoryLoading() = historyLoading
    fun getRefreshing() = refreshing

    /**
     * True only while a user refresh is underway and summary data is loading.
     */
    private val refreshSummaryState =
        refreshRequested.switchMap { refresh -> summaryLoadingState.map { refresh == true && it == true } }

    val workoutsEmpty = workoutsLive.map { it.isEmpty() }

    fun getAuthenticationCheckerUnused() {
        // Syncs pending workouts and ignores the result. The disposable is kept only for cleanup.
        sendChecker.syncPendingWorkouts()
            ?.subscribe()
            ?.apply { compositeDisposable.add(this) }
    }

    fun getNavigationEvent() = navigationEvent

    /**
     * Requests 30 workouts for the current page. bindLoading ties historyLoading to the request,
     * which loadMoreIfNeeded reads to avoid overlapping loads.
     */
    fun loadHistoryPage() {
        historyRepository
            .getWorkoutHistory(30, page)
            .bindLoading(historyLoading)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    it.data?.let { response ->
                        // A refresh replaces the list instead of appending to it
                        if (refreshRequested.value == true) {
                            workouts.clear()
                        }
                        // Appends the new page. After a refresh the list was just cleared, so it
                        // holds only the new data.
                        workouts.addAll(response.data)
                        updateWorkoutsRating(response.data)
                        workoutsLive.value = workouts
                        // Example: response page 2 with totalPages 3 sets page to 3, which equals
                        // totalPages and stops loadMoreIfNeeded.
                        page = response.page + 1
                        totalPages = response.totalPages
                    }
                    // Only a success clears the error flag. Other statuses leave it as it was.
                    historyError.value = false
                }
                if (it.status == VitesseResult.Status.ERROR) {
                    historyError.value = true
                }
            }
            .doFinally {
                // Runs on success, error or disposal, so the refresh indicator always stops once
                // the page request ends.
                refreshing.value = false
            }
            .subscribe()
            .apply { compositeDisposable.add(this) }
    }

    /**
     * withSource only controls the analytics event. Both the history page and the card summary
     * reload on each call.
     */
    fun retry(withSource: Boolean) {
        if (withSource) {
            eventSender.sendEvent("ErrorHandlingRetry", hashMapOf("Source" to "History"))
        }
        loadHistoryPage()
        historyCardModel.getSummaryFields()
    }

    fun loadMoreIfNeeded(firstVisible: Int, lastVisible: Int) {
        // True when the page to request has reached the total, meaning no more pages are left.
        val pageLoaded = page == totalPages
        if (lastVisible >= firstVisible - 4 && historyLoading.value == false && !pageLoaded) {
            cardError.value = true
            // Marks this as an append, so loadHistoryPage keeps the existing list.
            refreshRequested.value = false
            loadHistoryPage()
        }
    }

    fun getSelectedId() = selectedId

    fun getEmptyState() = emptyState

    fun dismissNavigation() {
        navigationEvent.call()
    }

    fun getAlertEvent() = alertEvent

    /**
     * Order matters here. refreshRequested and page must be set before the reload so
     * loadHistoryPage clears the list and requests page 0.
     */
    fun refresh() {
        refreshRequested.value = true
        page = 0
        refreshing.value = true
        // When syncPendingWorkouts returns null there is nothing to sync, and the reload runs at once.
        // Otherwise the reload runs from the sync subscription's callback.
        sendChecker.syncPendingWorkouts()
            ?.subscribe { retry(false) }
            ?.let { compositeDisposable.add(it) }
            ?: retry(false)
    }

    fun deleteWorkout(id: String) {
        if (!deleting) {
            // Cancels a pending detail request, but this delete chain is not stored in
            // subscription, so later detail loads cannot cancel it.
            subscription?.dispose()
            deleting = true
            // Marks the workout being deleted. doFinally clears the marker on every outcome.
            selectedId.value = id
            historyRepository.deleteWorkout(id)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        // On success, removes the matching workout from the local list by id. If
                        // no match is found, the list and LiveData stay untouched.
                        workouts.find { workout -> workout.id == id }
                            ?.apply {
                                eventSender.sendEvent("HistoryDeleteWorkout")
                                Timber.d("Successful deletion of workout")
                                workouts.remove(this)
                                workoutsLive.value = workouts
                            }
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        alertEvent.value = AlertDialogValues(
                            resourceManager.getString(R.string.general_error_alert_heading),
                            it.error.getErrorDescription(resourceManager)
                        )
                    }
                }
                .ignoreElements()
                .andThen(historyRepository.getWorkoutsSummary())
                .doFinally {
                    deleting = false
                    selectedId.value = null
                }
                .subscribe(
                    {
                        // Applies the refreshed summary to the card model. An error carried in the
                        // result shows the general heading with its description.
                        it.data?.let { response -> historyCardModel.setSummaryFields(response) }
                        if (it.error != null)
                            alertEvent.value = AlertDialogValues(
                                resourceManager.getString(R.string.general_error_alert_heading),
                                it.error.getErrorDescription(resourceManager)
                            )

                    },
                    {
                        // Reached only for thrown errors, which get a generic description instead
                        // of one derived from the error.
                        Timber.e(it)
                        alertEvent.value = AlertDialogValues(
                            resourceManager.getString(R.string.general_error_alert_heading),
                            resourceManager.getString(R.string.general_error_alert_description)
                        )
                    }
                )
                .apply { compositeDisposable.add(this) }
        }
    }

    /**
     * Lets a caller restore paging state. page and totalPages must be set consistently, or
     * loadMoreIfNeeded may stop too early or request past the end.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }

    fun showGeneralError() {
        // postValue, unlike setting value, may be called from any thread. The alert then arrives
        // on the main thread.
        alertEvent.postValue(
            AlertDialogValues(
                resourceManager.getString(R.string.general_error_alert_heading),
                resourceManager.getString(R.string.general_error_alert_description)
            )
        )
    }

    init {
        // Logs the screen view once per ViewModel instance.
        eventSender.sendEvent("HistoryTabScreen")
    }

    override fun onCleared() {
        super.onCleared()
        historyCardModel.onClear()
        // clear disposes all tracked subscriptions but keeps the container usable.
        compositeDisposable.clear()
    }
}
