/*
 * Supplies the fully qualified user metrics summary view model class name as a String, through
 * both the injection Provider contract and a static getter.
 */
package com.obsavo.vitesse.viewmodel.usermetrics;

import dagger.internal.Preconditions;

public final class UserMetricsSummaryViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getKey();
    }

  public static String getKey() {
    String className = UserMetricsSummaryViewModelName.getClassName();
    // Dagger's check throws if the name is null, so callers only ever get a non-null key.
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
