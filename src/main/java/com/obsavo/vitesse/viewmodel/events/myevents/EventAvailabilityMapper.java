/*
 * Maps an event list model to its footer value, returned unchanged; the view model exposes it
 * through getType.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class EventAvailabilityMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).getFooter();
    }
}
