/*
 * Maps an event list model to its date, returned unchanged; the view model stores it as typeLive,
 * which getWorkoutId returns.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class EventStatusMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).getDate();
    }
}
