/*
 * Backs one row of the event list. setEvent pushes a RunEventModel into eventData, from which the
 * name, date, location and image texts are derived, and builds an EventItem of category flags.
 * openEventDetails copies the current event into the selectedEvent LiveData supplied by the
 * creator and reports an analytics event. setEvent should run first, or the selection is set to
 * null.
 */
package com.obsavo.vitesse.viewmodel.events.allevents;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.utils.AnalyticsTracker;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RunEventItemViewModel extends ViewModel {
    private final MutableLiveData<RunEventModel> eventData;
    private final MutableLiveData<EventItem> eventItem;
    private final AnalyticsTracker eventSender;
    private final LiveData<String> dateData;
    private final LiveData<String> imageData;
    private final LiveData<String> locationData;
    private final LiveData<String> nameData;
    private final MutableLiveData<RunEventModel> selectedEvent;

    public RunEventItemViewModel(MutableLiveData<RunEventModel> selectedEvent, AnalyticsTracker eventSender) {
        this.selectedEvent = selectedEvent;
        this.eventSender = eventSender;
        this.eventData = new MutableLiveData<>();
        // Transformations.map only computes while the result has an active observer, so these
        // texts hold no value until the view observes them.
        this.nameData = Transformations.map(this.eventData, event -> event.getName());
        this.dateData = Transformations.map(this.eventData, event -> event.getDate());
        this.locationData = Transformations.map(this.eventData, event -> event.getLocation());
        this.imageData = Transformations.map(this.eventData, event -> event.getImage());
        this.eventItem = new MutableLiveData<>();
    }

    public final LiveData<String> getDateLiveData() {
        return this.dateData;
    }

    public final MutableLiveData<EventItem> getEventItem() {
        return this.eventItem;
    }

    public final LiveData<String> getImageLiveData() {
        return this.imageData;
    }

    public final LiveData<String> getLocationLiveData() {
        return this.locationData;
    }

    public final LiveData<String> getNameLiveData() {
        return this.nameData;
    }

    public final void openEventDetails() {
        this.selectedEvent.setValue(this.eventData.getValue());
        RunEventModel event = this.eventData.getValue();
        // Name and id fall back to null when no event has been set, so the analytics call still
        // runs with Source "AllEvents".
        HashMap properties = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("Source", "AllEvents"), TuplesKt.to("EventName", event != null ? event.getName() : null), TuplesKt.to("EventID", event != null ? event.getId() : null)});
        this.eventSender.sendEvent("EventDetails", properties);
    }

    public final void setEvent(RunEventModel event) {
        this.eventData.setValue(event);
        // Only the two challenge activity types leave isChallenge true; any other type, including
        // null, sets it false.
        boolean isChallenge = true;
        if (event.getActivityType() != ActivityType.CHALLENGE_MAX_DISTANCE && event.getActivityType() != ActivityType.CHALLENGE_MAX_STEPS) {
            isChallenge = false;
        }
        this.eventItem.setValue(new EventItem(event.getRunCategories(), event.isVirtual(), isChallenge));
    }
}
