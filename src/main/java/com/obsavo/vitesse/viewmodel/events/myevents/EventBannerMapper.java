/*
 * Maps an event list model to its badge value, returned unchanged; the view model exposes it as
 * the distance LiveData.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class EventBannerMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).getBadge();
    }
}
