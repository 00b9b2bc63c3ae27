/*
 * Maps an event list model to its location, returned unchanged; the view model stores it as
 * statusLive, which getEventName returns.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class EventDateMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).getLocation();
    }
}
