/*
 * Assigns an AnalyticsTracker directly to the fragment's eventSender field, with no null check.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class AdditionalGoalTimeFragmentMembersInjector {
    public static void injectEventSender(AdditionalGoalTimeFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }
}
