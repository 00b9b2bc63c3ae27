/*
 * Holds the event list item being shown and derives per-field LiveData from it for data binding,
 * plus click handlers that turn the item into one-shot navigation events and analytics calls.
 * setEventModel pushes a new item into eventModel, and every derived LiveData is a
 * Transformations.map over it, so each one recomputes while observed whenever the item changes.
 * openEventDetails, openLeaderboard and onPrimaryAction read the current item and post to the
 * injected SingleEventLiveData channels or the leaderboard selection. The first two send an
 * analytics event even when no item has been set.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;
import com.vitesserunning.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyEventsViewModel2 extends ViewModel {
    /**
     * The list item set by setEventModel is the one source for all mapped fields; until the first
     * call it has no value, so none of the mapped LiveData emit.
     */
    private final MutableLiveData<MyEventModel> eventModel;
    private final LiveData<Boolean> isTeamEventLive;
    private final LiveData<Boolean> isChallengeLive;
    private final LiveData<Integer> distanceLive;
    private final LiveData<String> statusLive;
    private final LiveData<String> typeLive;
    private final LiveData<String> eventName;
    private final LiveData<String> eventLocation;
    private final LiveData<String> workoutIdLive;
    private final LiveData<String> subtitleLive;
    private final LiveData<Integer> participantCountLive;
    private final LiveData<Boolean> resultLive;
    private final LiveData<Boolean> isRaceEnabledLive;
    private final LiveData<String> startRaceButtonTextLive;
    private final ResourceProvider resourceManager;
    /**
     * One-shot channel for the workout id to start, fed by onPrimaryAction.
     */
    private final SingleEventLiveData<String> workoutIdEvents;
    /**
     * onPrimaryAction calls clear on this channel for the challenge workout item.
     */
    private final SingleEventLiveData<Unit> openWorkoutsTabEvent;
    /**
     * Receives the EventDetailsModel posted by openEventDetails.
     */
    private final SingleEventLiveData<EventDetailsModel> eventSource;
    private final AnalyticsTracker eventSender;
    /**
     * Receives the properties posted by openLeaderboard.
     */
    private final SingleEventLiveData<EventLeaderboardProperties> leaderboardClickEvent;
    /**
     * Takes the leaderboard selection that onPrimaryAction records for the current item.
     */
    private final EventLeaderboardSelection leaderboardRepository;

    public MyEventsViewModel2(
            SingleEventLiveData<String> workoutId,
            SingleEventLiveData<EventDetailsModel> event,
            SingleEventLiveData<Unit> openWorkoutsTab,
            AnalyticsTracker eventSender,
            SingleEventLiveData<EventLeaderboardProperties> leaderboardClickEvent,
            EventLeaderboardSelection leaderboardRepository,
            ResourceProvider resourceManager
    ){
        super();

        this.workoutIdEvents = workoutId;
        this.eventSource = event;
        this.openWorkoutsTabEvent = openWorkoutsTab;
        this.eventSender = eventSender;
        this.leaderboardClickEvent = leaderboardClickEvent;
        this.leaderboardRepository = leaderboardRepository;
        this.resourceManager = resourceManager;

        // eventModel is created before the map calls below because each of them takes it as its
        // source.
        this.eventModel = new MutableLiveData<>();
        // Field names follow the getter wiring, not the mapper output: eventName holds the item's
        // name, and getStatus returns it.
        LiveData event2 = Transformations.map(eventModel, new EventNameMapper<>());
        this.eventName = event2;
        LiveData event3 = Transformations.map(eventModel, new EventIdMapper<>());
        this.eventLocation = event3;
        // isTeamEventLive holds the item's isVirtual flag.
        LiveData event4 = Transformations.map(eventModel, new TeamEventMapper<>());
        this.isTeamEventLive = event4;
        LiveData event5 = Transformations.map(eventModel, new ChallengeMapper<>());
        this.isChallengeLive = event5;
        // distanceLive holds the badge value, statusLive the location and typeLive the date.
        LiveData event6 = Transformations.map(eventModel, new EventBannerMapper<>());
        this.distanceLive = event6;
        LiveData event7 = Transformations.map(eventModel, new EventDateMapper<>());
        this.statusLive = event7;
        LiveData event8 = Transformations.map(eventModel, new EventStatusMapper<>());
        this.typeLive = event8;
        // participantCountLive holds the footer value and workoutIdLive the first and last name.
        LiveData event9 = Transformations.map(eventModel, new EventAvailabilityMapper<>());
        this.participantCountLive = event9;
        LiveData event10 = Transformations.map(eventModel, new DateRangeMapper<>());
        this.workoutIdLive = event10;
        // subtitleLive holds the result or a dash, and resultLive holds the isUpcoming flag.
        LiveData event11 = Transformations.map(eventModel, new DashIfNullMapper<>());
        this.subtitleLive = event11;
        LiveData event12 = Transformations.map(eventModel, new ResultMapper<>());
        this.resultLive = event12;
        // isRaceEnabledLive is true only for a race item that has a workout id and a visible start
        // button.
        LiveData event13 = Transformations.map(eventModel, new RaceEnabledMapper<>());
        this.isRaceEnabledLive = event13;
        // The button text ignores the item and reads only a string resource; because it is mapped
        // over eventModel, it emits only after an item has been set.
        LiveData event14 = Transformations.map(eventModel, new Function() {
            public final Object apply(Object model) {
                return MyEventsViewModel2.getResourceManager(MyEventsViewModel2.this)
                        .getString(R.string.events_details_start_race_btn_text);
            }
        });
        this.startRaceButtonTextLive = event14;
    }

    /**
     * Returns the item's result, or a dash when it is null.
     */
    public final LiveData<String> getSubtitle() {
        return subtitleLive;
    }

    /**
     * Returns the item's badge value.
     */
    public final LiveData<Integer> getDistance() {
        return distanceLive;
    }

    public final LiveData<String> getStartRaceButtonText() {
        return startRaceButtonTextLive;
    }

    /**
     * Getters are not paired with same-named fields. Each returns the LiveData whose mapper yields
     * the value its bound view shows (the footer background here).
     */
    public final LiveData<Integer> getType() {
        return participantCountLive;
    }

    /**
     * Returns the item's name, built by EventNameMapper.
     */
    public final LiveData<String> getStatus() {
        return eventName;
    }

    public final LiveData<String> getEventLocation() {
        return eventLocation;
    }

    /**
     * Returns typeLive, which holds the item's date.
     */
    public final LiveData<String> getWorkoutId() {
        return typeLive;
    }

    public final LiveData<Boolean> isChallenge() {
        return isChallengeLive;
    }

    public final LiveData<Boolean> isRaceEnabled() {
        return isRaceEnabledLive;
    }

    /**
     * Returns statusLive, which holds the item's location.
     */
    public final LiveData<String> getEventName() {
        return statusLive;
    }

    /**
     * Returns workoutIdLive, which holds the first and last name joined by a space.
     */
    public final LiveData<String> getDateRange() {
        return workoutIdLive;
    }

    /**
     * Returns the item's isUpcoming flag.
     */
    public final LiveData<Boolean> getResult() {
        return resultLive;
    }

    /**
     * Returns the item's isVirtual flag.
     */
    public final LiveData<Boolean> isTeamEvent() {
        return isTeamEventLive;
    }

    public final void setEventModel(MyEventModel eventModel) {
        this.eventModel.setValue(eventModel);
    }

    public final void openEventDetails() {
        // With no item set, nothing is posted, but control still falls through to the analytics
        // call.
        MyEventModel value = this.eventModel.getValue();
        if (value != null) {
            List<EventLeaderboardCategoryModel> runCategories = value.getRunCategories();
            // Presizes the list to the category count, since collectionSizeOrDefault gives a
            // Collection's size, and keeps only each category's type for RunEventModel.
            ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(runCategories, 10));
            for (EventLeaderboardCategoryModel categoryModel : runCategories) {
                categories.add(categoryModel.getType());
            }
            // The item id becomes uniqueId and its workout id becomes suggestedRunId, with the
            // event fields wrapped in a RunEventModel.
            this.eventSource.setValue(new EventDetailsModel(value.getId(), new RunEventModel(value.getEventId(), categories,
                    value.getName(),
                    value.getDate(),
                    value.getLocation(),
                    value.getEventLogoUrl(),
                    value.isVirtual(),
                    value.getActivityType()),
                    value.getWorkoutId()));
        }
        // The event name and id are read again from eventModel and become null values when no item
        // is set; the Source tag is fixed.
        Pair[] otherMap = {
                TuplesKt.to("Source", "MyEvents"),
                TuplesKt.to("EventName", null != (value = this.eventModel.getValue()) ? value.getName() : null),
                TuplesKt.to("EventID", null != (value = this.eventModel.getValue()) ? value.getEventId() : null)
        };
        // hashMapOf builds a HashMap from the pairs for the analytics call.
        this.eventSender.sendEvent("EventDetails", MapsKt.hashMapOf(otherMap));
    }

    public final void openLeaderboard() {
        MyEventModel eventModel = this.eventModel.getValue();
        // Posts only when an item is set; unlike openEventDetails, it passes the category list as
        // it is instead of mapping it to types.
        if (eventModel != null) {
            this.leaderboardClickEvent.setValue(
                    new EventLeaderboardProperties(eventModel.getEventId(),
                            eventModel.getRunCategories(),
                            eventModel.getCategory(),
                            eventModel.isTeamEvent()
                    )
            );
        }
        // Analytics is sent whether or not an item was set, and carries only the fixed Source tag.
        Pair[] mapOf = {TuplesKt.to("Source", "MyEvents")};
        this.eventSender.sendEvent("Leaderboard", MapsKt.hashMapOf(mapOf));
    }

    public final void onPrimaryAction() {
        String id;
        MyEventModel value = this.eventModel.getValue();
        // For this workout id, the method only clears the open-workouts-tab event and returns, so
        // no workout id is posted and the leaderboard selection is left as it was; a null item
        // fails the check and goes on.
        if (Intrinsics.areEqual(value != null ? value.getWorkoutId() : null, "challengesWorkoutId")) {
            this.openWorkoutsTabEvent.clear();
            return;
        }
        value = this.eventModel.getValue();
        // A null item does nothing here; an item with a null workout id skips the post but still
        // updates the leaderboard selection.
        if (value != null) {
            id = value.getWorkoutId();
            if (id != null) {
                this.workoutIdEvents.setValue(id);
            }
            // Records the event id, categories, participant category, name, a fixed MyEvents
            // source and the team flag as the current leaderboard selection.
            this.leaderboardRepository.set(value.getEventId(), value.getRunCategories(), value.getCategory(), value.getName(), "MyEvents", value.isTeamEvent());
        }
    }

    /**
     * Static accessor for resourceManager, called by the anonymous start-button mapper.
     */
    public static final ResourceProvider getResourceManager(MyEventsViewModel2 viewModel2) {
        return viewModel2.resourceManager;
    }
}
