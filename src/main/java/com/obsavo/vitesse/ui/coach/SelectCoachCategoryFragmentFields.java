/*
 * Assigns an analytics tracker straight into a SelectCoachCategoryFragment's eventSender field,
 * for use during field injection.
 */
package com.obsavo.vitesse.ui.coach;

import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class SelectCoachCategoryFragmentFields {
  public static void injectEventSender(SelectCoachCategoryFragment instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
