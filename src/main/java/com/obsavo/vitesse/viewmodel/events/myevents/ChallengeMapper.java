/*
 * Maps an event list model to a Boolean that is true only when its activity type is one of the two
 * challenge types, max distance or max steps.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.ui.events.myevents.EventListItem.MyEventModel;

public final class ChallengeMapper<I, O> implements Function {
    public final Object apply(Object obj) {
        MyEventModel eventModel = (MyEventModel) obj;
        return eventModel.getActivityType() == ActivityType.CHALLENGE_MAX_DISTANCE || eventModel.getActivityType() == ActivityType.CHALLENGE_MAX_STEPS;
    }
}
