/*
 * Static setters that write injected dependencies straight into WorkoutListFragment's fields, one
 * dependency per method. The fields must not be private for this class to reach them.
 * injectFormatter writes into the fragment's eventSender field.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

public final class WorkoutListFragmentFieldInjector {
  public static void injectResourceManager(WorkoutListFragment workoutListFragment,
      ResourceProvider resourceManager) {
    workoutListFragment.resourceManager = resourceManager;
  }

  public static void injectDurationParser(WorkoutListFragment workoutListFragment,
      DurationFormatter durationParser) {
    workoutListFragment.durationParser = durationParser;
  }

  public static void injectFormatter(WorkoutListFragment workoutListFragment,
      AnalyticsTracker formatter) {
    // The AnalyticsTracker is stored in eventSender, not in a field named formatter.
    workoutListFragment.eventSender = formatter;
  }

  public static void injectCompanyTheme(WorkoutListFragment workoutListFragment,
      CompanyTheme companyTheme) {
    workoutListFragment.companyTheme = companyTheme;
  }
}
