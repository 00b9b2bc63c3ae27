package com.obsavo.vitesse.viewmodel.usermetrics;

import i.b.d;

/**
 * Key for the summary view model, equal to its fully qualified class name.
 */
public final class UserMetricsSummaryViewModelKey implements k.a.a {
  public static String getKey() {
    String className = UserMetricsSummaryViewModelName.getClassName();
    d.d(className);
    return className;
  }
}
