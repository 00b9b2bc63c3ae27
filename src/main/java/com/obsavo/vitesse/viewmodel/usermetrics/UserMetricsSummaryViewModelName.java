/*
 * Holds the fully qualified class name string that the matching key provider hands out.
 */
package com.obsavo.vitesse.viewmodel.usermetrics;

public final class UserMetricsSummaryViewModelName {
  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel";
  }
}
