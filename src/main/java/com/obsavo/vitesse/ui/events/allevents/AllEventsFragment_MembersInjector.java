/*
 * Static setters that put the analytics tracker and the resource provider into AllEventsFragment's
 * public fields. Both must be set before setupBinding, which throws if either is missing.
 */
package com.obsavo.vitesse.ui.events.allevents;

import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class AllEventsFragment_MembersInjector {
    public static void injectEventSender(AllEventsFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectResourceManager(AllEventsFragment instance, ResourceProvider resourceManager) {
        instance.resourceManager = resourceManager;
    }
}
