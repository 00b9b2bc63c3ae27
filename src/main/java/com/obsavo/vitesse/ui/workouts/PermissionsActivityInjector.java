/*
 * Static setters that write a CompanyTheme and an AnalyticsTracker straight into
 * PermissionsActivity fields; parameter names differ from the fields they fill.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class PermissionsActivityInjector {

  public static void setPermissionState(PermissionsActivity instance, CompanyTheme permissionState) {
    instance.companyTheme = permissionState;
  }

  public static void setEventSender(PermissionsActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
