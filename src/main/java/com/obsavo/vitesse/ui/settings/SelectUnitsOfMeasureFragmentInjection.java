/*
 * Two static setters write a CompanyTheme and an AnalyticsTracker directly into a
 * SelectUnitsOfMeasureFragment's companyTheme and eventSender fields, one field per call.
 */
package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class SelectUnitsOfMeasureFragmentInjection {
  public static void setCompanyTheme(SelectUnitsOfMeasureFragment fragment, CompanyTheme companyTheme) {
    fragment.companyTheme = companyTheme;
  }

  public static void setEventSender(SelectUnitsOfMeasureFragment fragment, AnalyticsTracker eventSender) {
    fragment.eventSender = eventSender;
  }
}
