/*
 * Static setters that each copy one dependency into a field of HistoryFragment, so those fields
 * must be reachable from this package. Nothing is validated: nulls are stored as passed, and
 * repeated calls overwrite. Several field names differ from the parameter types, so the
 * assignment, not the method name, shows where each value goes.
 */
package com.obsavo.vitesse.ui.history;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ImageSharer;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;

public final class HistoryFragmentFieldInjector {
  public static void injectCaloriesFormatter(HistoryFragment historyFragment,
      CalorieFormatter caloriesFormatter) {
    historyFragment.caloriesFormatter = caloriesFormatter;
  }

  public static void injectCompanyTheme(HistoryFragment historyFragment, CompanyTheme companyTheme) {
    historyFragment.companyTheme = companyTheme;
  }

  public static void injectDateFormat(HistoryFragment historyFragment, DateFormatter dateFormat) {
    historyFragment.dateFormat = dateFormat;
  }

  public static void injectDistanceParser(HistoryFragment historyFragment,
      DistanceFormatter distanceParser) {
    historyFragment.distanceParser = distanceParser;
  }

  public static void injectAnalyticsTracker(HistoryFragment historyFragment,
      AnalyticsTracker analyticsTracker) {
    // The AnalyticsTracker is stored in eventSender.
    historyFragment.eventSender = analyticsTracker;
  }

  public static void injectHeartRateMonitor(HistoryFragment historyFragment,
      HeartRateMonitor heartRateMonitor) {
    // The HeartRateMonitor goes into rxHeartRateTracker.
    historyFragment.rxHeartRateTracker = heartRateMonitor;
  }

  public static void injectImageSharer(HistoryFragment historyFragment,
      ImageSharer imageSharer) {
    // The ImageSharer is assigned to shareTemplateCreator.
    historyFragment.shareTemplateCreator = imageSharer;
  }
}
