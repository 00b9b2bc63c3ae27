/*
 * Maps an event list model to its isUpcoming flag; the view model exposes it through getResult as
 * resultLive.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class ResultMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        return ((MyEventModel) obj).isUpcoming();
    }
}
