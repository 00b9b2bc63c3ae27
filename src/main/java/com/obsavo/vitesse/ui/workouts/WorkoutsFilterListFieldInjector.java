/*
 * Static setters that write injected dependencies straight into WorkoutsFilterListFragment's
 * fields, which must not be private. Each method sets one field from the value it receives.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class WorkoutsFilterListFieldInjector {
  public static void injectLeaderboardEvents(WorkoutsFilterListFragment workoutsFilterListFragment,
      EventLeaderboardSelection leaderboardEvents) {
    workoutsFilterListFragment.leaderboardEvents = leaderboardEvents;
  }

  public static void injectFormatter(WorkoutsFilterListFragment workoutsFilterListFragment,
      AnalyticsTracker formatter) {
    workoutsFilterListFragment.formatter = formatter;
  }

  public static void injectCompanyTheme(WorkoutsFilterListFragment workoutsFilterListFragment,
      CompanyTheme companyTheme) {
    workoutsFilterListFragment.companyTheme = companyTheme;
  }
}
