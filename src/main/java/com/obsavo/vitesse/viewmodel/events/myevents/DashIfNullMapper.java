/*
 * Maps an event list model to its result text, and puts a dash in its place when the result is
 * null so the view still shows a placeholder.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class DashIfNullMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        String name = ((MyEventModel) obj).getResult();
        return name == null ? "–" : name;
    }
}
