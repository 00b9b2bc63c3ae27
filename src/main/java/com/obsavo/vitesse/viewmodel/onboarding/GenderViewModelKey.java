/*
 * Provides the GenderViewModel class-name string as a key, through both the instance get and the
 * static getRegistryKey.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class GenderViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = GenderViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
