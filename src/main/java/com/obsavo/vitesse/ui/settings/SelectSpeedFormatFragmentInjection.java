package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.utils.AnalyticsTracker;

/**
 * Writes the given AnalyticsTracker directly into a SelectSpeedFormatFragment's eventSender field.
 */
public final class SelectSpeedFormatFragmentInjection {
  public static void setEventSender(SelectSpeedFormatFragment fragment, AnalyticsTracker eventSender) {
    fragment.eventSender = eventSender;
  }
}
