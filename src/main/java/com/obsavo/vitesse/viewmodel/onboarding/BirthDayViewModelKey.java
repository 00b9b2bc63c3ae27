/*
 * Acts as a Provider of the BirthDayViewModel class-name string, passing it through Dagger's null
 * check on each call.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class BirthDayViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = BirthDayViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
