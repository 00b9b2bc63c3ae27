/*
 * Maps an event list model to true only when it has a workout id, its start button is visible and
 * its activity type is RACE; the && chain stops at the first false test.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class RaceEnabledMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        MyEventModel eventModel = (MyEventModel) obj;
        return eventModel.getWorkoutId() != null && eventModel.isStartButtonVisible() && eventModel.getActivityType() == ActivityType.RACE;
    }
}
