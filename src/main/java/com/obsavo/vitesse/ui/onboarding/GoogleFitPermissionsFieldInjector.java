/*
 * Static setters that write a theme, an analytics tracker and a fitness data source straight into
 * GoogleFitPermissionsActivity fields, each one overwriting the previous value.
 */
package com.obsavo.vitesse.ui.onboarding;

import com.obsavo.vitesse.data.googlefit.FitnessDataSource;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class GoogleFitPermissionsFieldInjector {

  public static void injectRepository(GoogleFitPermissionsActivity target, CompanyTheme repository) {
    target.companyTheme = repository;
  }

  public static void injectHelper(GoogleFitPermissionsActivity target, AnalyticsTracker helper) {
    // The tracker passed as helper ends up in eventSender.
    target.eventSender = helper;
  }

  public static void injectSettings(GoogleFitPermissionsActivity target, FitnessDataSource settings) {
    // The FitnessDataSource parameter named settings is stored in healthDataProvider.
    target.healthDataProvider = settings;
  }
}
