/*
 * Static setters that write a theme and an analytics tracker straight into
 * EmailSubscriptionActivity fields, each one overwriting the previous value.
 */
package com.obsavo.vitesse.ui.onboarding;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class EmailSubscriptionFieldInjector {

  public static void injectRepository(EmailSubscriptionActivity target, CompanyTheme repository) {
    target.companyTheme = repository;
  }

  public static void injectHelper(EmailSubscriptionActivity target, AnalyticsTracker helper) {
    // The tracker passed as helper is stored in the eventSender field.
    target.eventSender = helper;
  }
}
