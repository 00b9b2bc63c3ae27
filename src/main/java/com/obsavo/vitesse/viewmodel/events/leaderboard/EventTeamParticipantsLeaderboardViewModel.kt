/*
 * Loads one team's member leaderboard for an event, page by page, using the event and team ids
 * held in saved state. On resume, loadTeamStats fetches the page at nextPage and fills the team
 * name and distance total. Scrolling near the end (loadMoreIfNeeded) and refresh both go through
 * fetchPage, and each drives its own loading flag. Every successful response ends in
 * pushTeamStats, which appends the mapped rows, moves the paging cursor and publishes a fresh copy
 * of the list. All subscriptions share one CompositeDisposable, which refresh and onCleared empty.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.events.RunningEventTeamStatsDistributionResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.ErrorMessagesKt.formatErrorMessage
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt

class EventTeamParticipantsLeaderboardViewModel(
    private val eventsRepository: EventsRepository,
    private val participantConverter: RunningResultsMapper,
    private val resourceManager: ResourceProvider,
    private val distanceParser: DistanceFormatter,
    private val disposables: CompositeDisposable,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private val eventId: String? = savedStateHandle["eventId"]
    private val teamId: String? = savedStateHandle["teamId"]
    /**
     * Both counters start at 0, so until a page arrives nextPage == totalPages and
     * loadMoreIfNeeded treats the list as finished and fetches nothing.
     */
    private var nextPage: Int = 0
    private var totalPages: Int = 0

    val loading = MutableLiveData<Boolean>(false)
    val participantClicks = SingleEventLiveData<EventResultsModel>()

    val teamName = MutableLiveData<String>("")
    val teamTotal = MutableLiveData<String>("")
    private val _teamStatsLoading = MutableLiveData<Boolean>(false)
    val teamStatsLoadingLive: LiveData<Boolean> = _teamStatsLoading


    private val _pagingLoading = MutableLiveData<Boolean>(false)
    val pagingLoadingLive: LiveData<Boolean> = _pagingLoading

    val nextPageLoading = MutableLiveData<Boolean>(false)
    val refreshLoading = MutableLiveData<Boolean>(false)

//    Screen navigation events
    val closeEvents = SingleEventLiveData<Unit>()

//    Error handling
    val alertEvents = SingleEventLiveData<AlertDialogValues>()

    private val participantsData = MutableLiveData<List<EventResultsModel>>()
    val participants: LiveData<List<EventResultsModel>> = participantsData

    /**
     * Holds every page received since the last refresh; observers only ever get copies of it
     * through participantsData.
     */
    private val participantItems = arrayListOf<EventResultsModel>()

    /**
     * Has no value until a list is first published, and is true only when that published list is
     * empty.
     */
    val emptyState = participants.map { items -> items.isEmpty() }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadTeamStats()
    }

    private fun loadTeamStats() {
        // If either id is missing from saved state, nothing is loaded and no loading flag changes.
        if (eventId == null || teamId == null) return

        eventsRepository.getTeamLeaderboardResults(teamId, eventId, nextPage)
            .doOnNext { result ->
                when (result.status) {
                    VitesseResult.Status.SUCCESS -> {
                        val statsResult = result.data
                        teamName.value = statsResult?.teamName
                        // The total is rounded to whole units before formatting, for example 12.5
                        // becomes 13. If there is no data or no total, teamTotal is set to null.
                        teamTotal.value = statsResult?.teamTotal?.roundToInt()?.let(distanceParser::formatShortDistance)
                        pushTeamStats(statsResult)
                    }
                    else -> {}
                }
            }
            .bindLoading(_teamStatsLoading)
            .doOnNext { result ->
                when (result.status) {
                    // Failures surface as an alert through showError, which also republishes the
                    // current list.
                    VitesseResult.Status.ERROR -> {
                        showError(result.error)
                        _pagingLoading.value = false
                    }
                    else -> {}
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    fun loadMoreIfNeeded(participantsCount: Int, lastVisibleItemPosition: Int) {
        // For example, after the server returns page 2 with totalPages 3, nextPage becomes 3, so
        // this is true and paging stops.
        val reachedLastPage = nextPage == totalPages

        // Fetch the next page once the last visible item is within 10 items of the end
        if (lastVisibleItemPosition >= participantsCount - 10
            && eventId != null
            && teamId != null
            && nextPageLoading.value == false && refreshLoading.value == false
            && !reachedLastPage
        ) {
            // Passes nextPageLoading, the same flag the guard above checks, to bindLoading for
            // this request.
            fetchPage(teamId, eventId, nextPageLoading)
        }
    }


    fun closeScreen() {
        closeEvents.clear()
    }

    fun refresh() {
        // The cursor and rows are reset before the id check, so without ids the local list is
        // emptied but nothing is published.
        nextPage = 0
        participantItems.clear()
        if (eventId != null && teamId != null) {
            // Disposes every pending request, including any load in progress, so late results
            // cannot append to the reset list; CompositeDisposable stays usable afterwards.
            disposables.clear()
            fetchPage(teamId, eventId, refreshLoading)
        }
    }

    /**
     * Unlike loadTeamStats, this path only appends rows and leaves teamName and teamTotal
     * unchanged.
     */
    private fun fetchPage(
        teamId: String,
        eventId: String,
        loadingState: MutableLiveData<Boolean>
    ): Disposable = eventsRepository.getTeamLeaderboardResults(teamId,eventId, nextPage)
        .bindLoading(loadingState)
        .doOnNext { result ->
            when (result.status) {
                VitesseResult.Status.SUCCESS -> {
                    val statsResult = result.data
                    pushTeamStats(statsResult)
                }
                else -> {}
            }
        }
        .doOnNext { result ->
            when (result.status) {
                VitesseResult.Status.ERROR -> {
                    showError(result.error)
                }
                else -> {}
            }
        }
        .subscribe()
        .addTo(disposables)

    private fun pushTeamStats(data: RunningEventTeamStatsDistributionResponse?) {
        data?.let { result ->
            result.teamMemberStats?.let { teamMemberData ->
                val newData = teamMemberData.data.map {
                    participantConverter.toResultsModel(it)
                }

                participantItems.addAll(newData)
                // The next request asks for the page after the one the server reports, not after a
                // local count.
                nextPage = teamMemberData.page + 1
                totalPages = teamMemberData.totalPages

                // Publishes a new list each time, so observers never hold the mutable backing
                // list.
                participantsData.value = participantItems.toList()
            }
        }
    }

    private fun showError(errorResponse: ErrorResponse?) {
        val alertValues = AlertDialogValues(
            resourceManager.getString(R.string.general_error_alert_heading),
            errorResponse?.let { formatErrorMessage(it) } ?: resourceManager.getString(
                R.string.general_error_alert_description)
        )
        alertEvents.value = alertValues

        // Republishes the rows already loaded so observers, including emptyState, still get a
        // value when a request fails.
        participantsData.value = participantItems.toList()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still in flight when the ViewModel is destroyed.
        disposables.clear()
    }

}
