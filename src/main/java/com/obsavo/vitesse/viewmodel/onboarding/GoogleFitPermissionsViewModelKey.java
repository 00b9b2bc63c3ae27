/*
 * Supplies a key string: get and static getRegistryKey both return the
 * GoogleFitPermissionsViewModel class name after a null check.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class GoogleFitPermissionsViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = GoogleFitPermissionsViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
