package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the onboarding view model, equal to its class name.
 */
public final class OnboardingViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = OnboardingViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
