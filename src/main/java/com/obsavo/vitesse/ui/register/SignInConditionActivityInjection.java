/*
 * Writes the given AnalyticsTracker directly into a SignInConditionActivity's eventSender field.
 */
package com.obsavo.vitesse.ui.register;

import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class SignInConditionActivityInjection {
  public static void setEventSender(SignInConditionActivity activity, AnalyticsTracker eventSender) {
    activity.eventSender = eventSender;
  }
}
