/*
 * Supplies a key string: get delegates to static getRegistryKey, which returns the
 * OnboardingViewModel class name after a null check.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class OnboardingViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = OnboardingViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
