/*
 * Maps an event list model to its first and last name joined by one space; a null part shows as
 * the text null.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class DateRangeMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        MyEventModel eventModel = (MyEventModel) obj;
        return eventModel.getFirstName() + " " + eventModel.getLastName();
    }
}
