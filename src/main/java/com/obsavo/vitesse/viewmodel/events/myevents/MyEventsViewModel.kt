/*
 * Loads the user's events from the repository page by page and turns them into one flat list of
 * section headings and event cards, published through LiveData for the screen. Loading runs in two
 * phases. The first phase sorts ascending with passedPhaseStarted false. Once its pages run out, a
 * second phase starts again at page zero, sorted descending. The page counters, sort direction,
 * phase flag and accumulated list are shared state that loadEventsInto, onScrolled and reset all
 * change. The first load starts from init, and reset clears everything before loading again.
 */
package com.obsavo.vitesse.viewmodel.events.myevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.events.EventType
import com.obsavo.vitesse.api.events.RunCategory
import com.obsavo.vitesse.api.events.RunningEventForParticipantResponse
import com.obsavo.vitesse.api.events.SortingDirection
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel
import com.obsavo.vitesse.ui.events.myevents.EventListItem
import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel
import com.obsavo.vitesse.ui.events.myevents.EventListItem.TextSeparatorModel
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.events.allevents.EventFormatter
import com.obsavo.vitesse.viewmodel.events.details.RunCategoryMapper
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MyEventsViewModel(
    private val eventsRepository: EventsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val resourceManager: ResourceProvider,
    private val durationFormatter: DurationFormatter,
    private val dateFormat: DateFormatter
) : ViewModel() {

    // pagination
    private var currentPage = 0
    /**
     * Taken from the latest response; onScrolled only fetches another page while currentPage is
     * below this.
     */
    private var totalPages = 0
    /**
     * Set only once, when the first phase runs out of pages, so the switch to the second phase
     * cannot happen twice; it is also passed to the repository with each request.
     */
    private var passedPhaseStarted = false
    private var sortingDirection = SortingDirection.ASC

    // list items state
    private val mutableEventItems = MutableLiveData<List<EventListItem>>()
    val eventItems: LiveData<List<EventListItem>> = mutableEventItems
    /**
     * Collects the items from every loaded page; each update publishes a fresh copy made with
     * toList, so observers receive a new list instance.
     */
    private val events = mutableListOf<EventListItem>()

    // states
    val loading = MutableLiveData<Boolean>(false)
    val loadingMore = MutableLiveData<Boolean>(false)
    val refreshing = MutableLiveData<Boolean>(false)

    // events
    val navigationEvents = SingleEventLiveData<EventDetailsModel>()
    val actionEvents = SingleEventLiveData<EventLeaderboardProperties>()
    val messages = SingleEventLiveData<String>()
    val showEvents = SingleEventLiveData<Unit>()

    // visibility
    val emptyState: LiveData<Boolean> = eventItems.map { it.isEmpty() }
    val errorState = MutableLiveData<Boolean>(false)

    init {
        loadEventsInto(loading)
    }

    /**
     * Only upcoming cards get a background chosen by category; any other card gets the finished
     * background whatever its category.
     */
    private fun backgroundFor(category: RunCategory, isUpcoming: Boolean): Int =
        if (isUpcoming) when (category) {
            RunCategory.ONE_K -> R.drawable.bg_one_k_gradient
            RunCategory.THREE_K -> R.drawable.bg_three_k_gradient
            RunCategory.FIVE_K -> R.drawable.bg_five_k_gradient
            RunCategory.TEN_K -> R.drawable.bg_ten_k_gradient
            RunCategory.HALF_MARATHON -> R.drawable.bg_half_marathon_gradient
            RunCategory.FULL_MARATHON -> R.drawable.bg_full_marathon_gradient
            RunCategory.CUSTOM -> R.drawable.bg_custom_event_footer
            RunCategory.CHALLENGE -> R.drawable.bg_challenges_gradient
        } else R.drawable.bg_finished_event

    private fun sectionTitleFor(isUpcoming: Boolean): Int = if(isUpcoming) {
        R.string.my_events_upcoming_section_title
    } else {
        R.string.my_events_passed_section_title
    }

    /**
     * Compares endDate with the current time, so an event counts as upcoming until its end date
     * has passed.
     */
    private fun isUpcoming(event: RunningEventForParticipantResponse): Boolean {
        val eventDate = event.endDate
        return eventDate.isAfterNow()
    }

    /**
     * Uses the same endDate test as isUpcoming, so for an event checked at the same moment both
     * return the same value.
     */
    private fun isStillOpen(event: RunningEventForParticipantResponse): Boolean {
        val closeDateForVirtualRun = event.endDate
        return closeDateForVirtualRun.isAfterNow()
    }

    /**
     * The caller chooses which indicator bindLoading drives: loading for the first load,
     * loadingMore for paging, refreshing for reset.
     */
    private fun loadEventsInto(state: MutableLiveData<Boolean>) {
        eventsRepository.getUserEvents(currentPage, sortingDirection, passedPhaseStarted)
            .bindLoading(state)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    it.data?.let { pagedResponse ->
                        events.addAll(buildListItems(pagedResponse.data))
                        mutableEventItems.value = events.toList()
                        // Example: a response for page 0 with totalPages 2 sets currentPage to 1;
                        // page 1 then sets it to 2, which ends the phase.
                        currentPage = pagedResponse.page + 1
                        totalPages = pagedResponse.totalPages

                        // When the first phase is out of pages, paging restarts at page 0 in
                        // descending order and the next phase is fetched at once, without waiting
                        // for a scroll.
                        if (!passedPhaseStarted && currentPage >= totalPages) {
                            currentPage = 0

                            sortingDirection = SortingDirection.DESC
                            passedPhaseStarted = true
                            loadEventsInto(loadingMore)
                        }
                    }
                }
            }
            .doOnNext {
                // Only raises errorState; items already loaded stay in the list.
                if (it.status == VitesseResult.Status.ERROR) {
                    val errorMessage = it.error
                    errorState.value = true
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun buildListItems(data: List<RunningEventForParticipantResponse>): List<EventListItem> =
        mutableListOf<EventListItem>().apply {
            // An empty page adds nothing, not even a heading.
            if (data.isEmpty()) return@apply

            // if this is the first list, start with a heading
            var currentSectionIsUpcoming = if (events.isEmpty()) {
                // On later pages the current section comes from the last card. If the last item is
                // not a MyEventModel, the value is null, so the next event always gets a heading.
                isUpcoming(data.first())
                    .also { isUpcoming ->
                        add(TextSeparatorModel(sectionTitleFor(isUpcoming)))
                    }
            } else {
                (events.last() as? MyEventModel)?.isUpcoming
            }

            for (event in data) {
                val isUpcoming = isUpcoming(event)
                // if we're at a point of "transition" from upcoming to passed events, add passed heading
                if (currentSectionIsUpcoming != isUpcoming) {
                    add(TextSeparatorModel(sectionTitleFor(isUpcoming)))
                }

                // Each participant becomes its own card. An event with no participants adds no
                // card, though a heading may already have been added for it.
                for (participant in event.participantsDetails) {
                    val participantId = participant.participantId
                    val firstName = participant.participantFirstName
                    val lastName = participant.participantLastName
                    val thumbnail = event.logo.highDpiImageUrl
                    val title = event.name
                    // Participants without a distance type are treated as a challenge, which also
                    // picks the badge and background.
                    val category = participant.participantDistanceType ?: RunCategory.CHALLENGE
                    val badge = RunCategoryMapper.getBadge(category)
                    val isDistanceBased = event.eventType == EventType.VIRTUAL
                    val location = EventFormatter.formatLocation(event.location, resourceManager)
                    val range = EventFormatter.formatDateRange(event.startDate, event.endDate, dateFormat)
                    val background = backgroundFor(category, isUpcoming)
                    // Falls back to a fixed placeholder id when the participant has no run.
                    val workoutId = participant.runId ?: "challengesWorkoutId"

                    // Stays null when there is no result yet.
                    val resultString = participant.result?.let { durationFormatter.formatDurationHms(it) }

                    // Without distance types, the leaderboard gets a single challenge category
                    // with distance 0.
                    val availableCategories = event.allDistanceTypes
                        ?.let { types ->
                            types.map { EventLeaderboardCategoryModel(it.type, it.distance) }
                        }
                        ?: listOf(EventLeaderboardCategoryModel(RunCategory.CHALLENGE, 0)) // handle plain challenges

                    val canBeEditedTilCloseDate = isStillOpen(event)

                    add(
                        MyEventModel(
                            participantId,
                            firstName,
                            lastName,
                            isUpcoming,
                            thumbnail,
                            title,
                            badge,
                            isDistanceBased,
                            location,
                            range,
                            background,
                            workoutId,
                            resultString,
                            event.eventId,
                            availableCategories,
                            category,
                            canBeEditedTilCloseDate,
                            event.activityType,
                            event.isTeamEvent
                        )
                    )
                }

                // Records this event's section so the next event adds a heading only when the
                // section changes.
                currentSectionIsUpcoming = isUpcoming
            }
        }

    /**
     * Example: with 20 items, a last visible index of 17 or more starts a fetch, as long as no
     * paging load is already running and pages remain.
     */
    fun onScrolled(totalItemCount: Int, lastVisibleItem: Int) {
        val canLoadMore = currentPage < totalPages
        // load more before reaching the bottom of the list
        // allows for smooth pagination
        if (lastVisibleItem >= totalItemCount - 3 && loadingMore.value == false && canLoadMore) {
            loadEventsInto(loadingMore)
        }
    }

    /**
     * Clearing compositeDisposable first drops any pending request, so an old response cannot
     * append to the emptied list. The visible list keeps its old items until the reload answers.
     */
    fun reset() {
        errorState.value = false
        currentPage = 0
        totalPages = 0
        events.clear()
        compositeDisposable.clear()
        sortingDirection = SortingDirection.ASC
        passedPhaseStarted = false
        loadEventsInto(refreshing)
    }

    /**
     * Disposes any pending repository subscriptions so that no response reaches this ViewModel
     * after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
