/*
 * Static setters that each write one dependency straight into a field of FreeRunFragment. Those
 * fields must therefore be reachable from this package. No checks are made, so a null is stored as
 * given and a second call overwrites the earlier value.
 */
package com.obsavo.vitesse.ui.freerun;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;

public final class FreeRunFragmentFieldInjector {
  public static void injectCompanyTheme(FreeRunFragment freeRunFragment,
      CompanyTheme companyTheme) {
    freeRunFragment.companyTheme = companyTheme;
  }

  /**
   * The AnalyticsTracker is stored in the field named eventSender.
   */
  public static void injectEventSender(FreeRunFragment freeRunFragment, AnalyticsTracker eventSender) {
    freeRunFragment.eventSender = eventSender;
  }

  public static void injectLeaderboardRepository(FreeRunFragment freeRunFragment,
      EventLeaderboardSelection leaderboardRepository) {
    // An EventLeaderboardSelection goes into the field named leaderboardRepository.
    freeRunFragment.leaderboardRepository = leaderboardRepository;
  }

  public static void injectRxHeartRateTracker(FreeRunFragment freeRunFragment,
      HeartRateMonitor rxHeartRateTracker) {
    // The HeartRateMonitor lands in the field named rxHeartRateTracker.
    freeRunFragment.rxHeartRateTracker = rxHeartRateTracker;
  }
}
