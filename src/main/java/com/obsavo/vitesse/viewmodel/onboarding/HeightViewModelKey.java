/*
 * Provides the HeightViewModel class-name string as a key, run through Dagger's null check on each
 * call.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class HeightViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = HeightViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
