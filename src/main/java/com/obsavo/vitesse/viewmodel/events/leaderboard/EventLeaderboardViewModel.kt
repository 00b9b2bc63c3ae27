/*
 * Drives an event leaderboard screen by loading the user's own result and paged leaderboard rows
 * from EventsRepository, converting them with RunningResultsMapper and publishing them as
 * LiveData. Category choices arrive through categorySelection, which is observed from ON_CREATE to
 * ON_DESTROY; a change either restores that category's cached rows or starts fetchLeaderboard.
 * Scrolling near the end and refresh both go through loadParticipants. All paths share the
 * participants list, the currentPage/totalPages counters, two caches keyed by category id, and
 * compositeDisposable, which is cleared on category change, refresh and onCleared to drop
 * in-flight requests.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.events.PagedResponse
import com.obsavo.vitesse.api.events.RunningEventParticipantStatsResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel
import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.ErrorMessagesKt.formatErrorMessage
import com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

open class EventLeaderboardViewModel(
    private val eventsRepository: EventsRepository,
    private val converter: RunningResultsMapper,
    private val resourceManager: ResourceProvider,
    private val compositeDisposable: CompositeDisposable,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Open so a subclass can supply the id; while it is null, refresh, fetchLeaderboard and
     * onScrolled start no request.
     */
    open val eventId: String? = null
    /**
     * Read once from the saved state; a missing value stays null and is treated as a non-team
     * event, because callers compare it with true.
     */
    var isTeamEvent = this.savedStateHandle.get<Boolean>("isTeamEvent")
        private set
    private val activityType = MutableLiveData(ActivityType.CHALLENGE_MAX_DISTANCE)
    open val heading: String = ""
    open val subheading: String = ""
    /**
     * Label for the result column, driven by the activity type of the most recently converted row;
     * UNKNOWN or no type gives an empty label.
     */
    open val title =
        activityType.map {
            when (it) {
                ActivityType.CHALLENGE_MAX_STEPS -> resourceManager.getString(R.string.event_leaderboard_result_steps_label)
                ActivityType.CHALLENGE_MAX_DISTANCE -> resourceManager.getString(R.string.event_leaderboard_result_distance_label)
                ActivityType.RACE -> resourceManager.getString(R.string.event_leadersboard_time_label)
                ActivityType.UNKNOWN, null -> ""
            }
        }

    val categorySelection = MutableLiveData<EventLeaderboardCategoryModel>()
    var categoryId: Int? = null
    val participantClicks = SingleEventLiveData<EventResultsModel>()

    private val loadingState = MutableLiveData(false)
    val loadingFlag: LiveData<Boolean> = loadingState
    val refreshing = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    private val selectedParticipant = MutableLiveData<EventResultsModel?>()
    private var currentPage = 0
    private var totalPages = 0
    /**
     * A new LeaderboardParticipantViewModel is built on every selection change, sharing
     * participantClicks and selectedPosition; a null selection maps to null.
     */
    val detailsLiveData = selectedParticipant.map { participant ->
        participant?.let {
            LeaderboardParticipantViewModel(selectedPosition, isTeamEvent, participantClicks).apply {
                selectParticipant(it)
            }
        }
    }

    val selectedPosition = selectedParticipant.map {
        it?.position
    }


    private val loadingVisible = MutableLiveData(false)
    val progressVisible: LiveData<Boolean> = loadingVisible

    /**
     * Shows the progress flag only when the current category has a cached user entry and that
     * user's row is off screen. Position is 1-based and the range is 0-based, so position 5
     * becomes index 4; with items 0..3 visible it is outside and the flag turns true. A null
     * position never matches the range.
     */
    fun updateEmptyState(firstVisibleItem: Int, lastVisibleItem: Int) {
        val hasCurrentCategoryLoaded = participantCache[categoryId] != null
        loadingVisible.value = if (hasCurrentCategoryLoaded) {
            val firstIndex = firstVisibleItem..lastVisibleItem
            val selected = selectedPosition.value?.minus(1)
            val hasVisibleUser = selected in firstIndex
            !hasVisibleUser
        } else false
    }

    val navigationEvents = SingleEventLiveData<Unit>()
    fun consumeNavigation() {
        navigationEvents.clear()
    }


    val alertEvents = SingleEventLiveData<AlertDialogValues>()
    /**
     * Also republishes the current participants so observers get a fresh emission after the alert.
     */
    fun showError(response: ErrorResponse?) {
        val heading = resourceManager.getString(R.string.general_error_alert_heading)
        val textBody = response?.let { formatErrorMessage(it) }
            ?: resourceManager.getString(R.string.general_error_alert_description)
        alertEvents.value = AlertDialogValues(heading, textBody)
        participantsData.value = participants.toList()
    }

    /**
     * Per category, the accumulated rows plus total pages and the next page to request; used to
     * resume a category without refetching.
     */
    private var pagedResponses = hashMapOf<Int?, PagedResponse<EventResultsModel>?>()
    /**
     * Per category, the user's own converted result, or null when it could not be loaded.
     */
    private var participantCache = hashMapOf<Int?, EventResultsModel?>()
    /**
     * Appends the page to participants, so callers must clear the list before reloading from page
     * 0. currentPage becomes the next page to request: a response with page 0 and totalPages 3
     * sets currentPage to 1, and after page 2 it equals totalPages, which stops onScrolled. The
     * cache stores a copy of the whole accumulated list, not just this page.
     */
    fun handlePage(
        response: PagedResponse<RunningEventParticipantStatsResponse>?,
        categoryId: Int?
    ) {
        response?.run {
            participants.addAll(data.map {
                // Set for every row, so the last row's type wins.
                activityType.value = it.activityType
                converter.toResultsModel(it)
            })
            currentPage = response.page + 1
            this@EventLeaderboardViewModel.totalPages = response.totalPages
            participantsData.value = participants.toList()
            pagedResponses[categoryId] =
                PagedResponse(participants.toList(), response.totalPages, currentPage)
        }
    }


    private val participantsData = MutableLiveData<List<EventResultsModel>>()
    val participantsLiveData: LiveData<List<EventResultsModel>> = participantsData

    val challengeFlag = activityType.map {
        it == ActivityType.CHALLENGE_MAX_DISTANCE || it == ActivityType.CHALLENGE_MAX_STEPS
    }

    /**
     * pagedResponses is not cleared here; the first page that arrives overwrites this category's
     * cache entry.
     */
    fun refresh() {
        currentPage = 0
        participants.clear()
        eventId?.run {
            compositeDisposable.clear()
            loadParticipants(this, categoryId, loadingMore)
        }
    }

    private val participants = mutableListOf<EventResultsModel>()

    val emptyFlag = participantsLiveData.map { it.isEmpty() }


    /**
     * Repeated selections of the same category do nothing. On a change, paging counters are
     * restored from the cache (or reset to 0), the visible list is emptied and pending requests
     * are cancelled before showCategory fills it again.
     */
    private val categoryObserver = Observer<EventLeaderboardCategoryModel> { value ->
        val hasCategoryChanged = categoryId != value.distance
        val cachedCategory = pagedResponses[value.distance]
        if (hasCategoryChanged) {
            currentPage = cachedCategory?.page ?: 0
            categoryId = value.distance
            totalPages = cachedCategory?.totalPages ?: 0
            participants.clear()
            compositeDisposable.clear()
            showCategory(value.distance)
        }
    }

    fun showCategory(categoryId: Int?) {
        val cachedPage = pagedResponses[categoryId]
        val cachedParticipant = participantCache[categoryId]
        // A cached entry with no rows is treated as missing and fetched again.
        if (cachedPage != null && cachedPage.data?.isNotEmpty() == true) {
            selectedParticipant.value = cachedParticipant
            participants.addAll(cachedPage.data)
            participantsData.value = participants.toList()
        } else {
            fetchLeaderboard(categoryId)
        }
    }

    /**
     * Requests the user's own result first, then the leaderboard page at currentPage. The second
     * flatMap receives an error either from the user lookup or from the first leaderboard request;
     * in both cases it clears the selection and this category's user cache entry, then requests
     * the leaderboard page again.
     */
    fun fetchLeaderboard(categoryId: Int?) {
        eventId?.run {
            eventsRepository.getUserLeaderboardResults(this, categoryId)
                .flatMap { selfResult ->
                    if (selfResult.status == VitesseResult.Status.SUCCESS) {
                        selfResult.success?.let {
                            val user = converter.toResultsModel(it)
                            selectedParticipant.value = user
                            participantCache[categoryId] = user
                        }
                        eventsRepository.getLeaderboardForParticipant(
                            this, currentPage,
                            categoryId
                        )
                    } else {
                        Flowable.just(VitesseResult.error(selfResult.error))
                    }
                }
                // Without the user's own result the leaderboard is still loaded, just with no selection
                .flatMap { leaderboardResult ->
                    if (leaderboardResult.status == VitesseResult.Status.ERROR) {
                        leaderboardResult.error
                        selectedParticipant.value = null
                        participantCache[categoryId] = null
                        eventsRepository.getLeaderboardForParticipant(
                            this, currentPage,
                            categoryId
                        )
                    } else Flowable.just(VitesseResult.success(leaderboardResult.success))
                }
                .doOnNext { result ->
                    if (result.status == VitesseResult.Status.SUCCESS) {
                        // Only successful results reach handlePage; errors pass through to the
                        // alert step below.
                        handlePage(result.success, categoryId)
                    }
                }
                .bindLoading(loadingState)
                .doOnNext { result ->
                    if (result.status == VitesseResult.Status.ERROR) {
                        showError(result.error)
                        // Hides the progress flag so it does not stay visible after a failed load.
                        loadingVisible.value = false
                    }
                }
                .subscribe()
                .apply(compositeDisposable::add)
        }
    }

    /**
     * The loading flag is passed in so refresh and scroll paging can drive different indicators.
     * Team events request the plain leaderboard with no user lookup. For other events a failed
     * user lookup ends the chain with an error alert, with no fallback as in fetchLeaderboard.
     */
    fun loadParticipants(id: String, categoryId: Int?, loading: MutableLiveData<Boolean>) {
        val leaderboardFlow =
            if (isTeamEvent == true) {
                eventsRepository.getLeaderboard(id, currentPage)
            } else {
                eventsRepository.getUserLeaderboardResults(id, categoryId).flatMap { result ->
                    if (result.status == VitesseResult.Status.SUCCESS) {
                        result.success?.let {
                            val user = converter.toResultsModel(it)
                            selectedParticipant.value = user
                            participantCache[categoryId] = user
                        }
                        eventsRepository.getLeaderboardForParticipant(
                            id, currentPage,
                            categoryId
                        )
                    } else {
                        Flowable.just(VitesseResult.error(result.error))
                    }
                }
            }
        leaderboardFlow
            .bindLoading(loading)
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS)
                    handlePage(result.success, categoryId)
            }.doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    showError(result.error)
                }
            }
            .subscribe()
            .apply(compositeDisposable::add)
    }


    /**
     * observeForever is not tied to a lifecycle owner, so the removal at ON_DESTROY is what
     * releases categoryObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun attachObserver() {
        categorySelection.observeForever(categoryObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachObserver() {
        categorySelection.removeObserver(categoryObserver)
    }

    fun onScrolled(totalItemCount: Int, lastVisibleItem: Int) {
        // True once the last page has been handled, because handlePage sets currentPage to one
        // past the returned page.
        val lastPageLoaded = currentPage == totalPages
        eventId?.run {
            // Prefetches when within 10 items of the end; refreshing (page load) and loadingMore
            // (pull-to-refresh) guard against starting a second request while one is loading.
            if (lastVisibleItem >= totalItemCount - 10 && refreshing.value == false && loadingMore.value == false && !lastPageLoaded) {
                loadParticipants(
                    this,
                    categoryId,
                    refreshing
                )
            }
        }
    }

    /**
     * Disposes any request still running so callbacks stop writing to this model's LiveData after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
