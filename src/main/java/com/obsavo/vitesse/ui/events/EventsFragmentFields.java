/*
 * Sets an EventsFragment's eventSender field to the given analytics tracker, for use during field
 * injection.
 */
package com.obsavo.vitesse.ui.events;

import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class EventsFragmentFields {
  public static void injectEventSender(EventsFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
