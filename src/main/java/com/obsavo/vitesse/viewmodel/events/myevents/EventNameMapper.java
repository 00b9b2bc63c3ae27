/*
 * Maps an event list model to its name, returned unchanged; getStatus in the view model returns
 * this LiveData.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class EventNameMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).getName();
    }
}
