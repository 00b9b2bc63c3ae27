package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the birthday view model, equal to its class name.
 */
public final class BirthDayViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = BirthDayViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
