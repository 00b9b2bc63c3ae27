package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the gender view model, equal to its class name.
 */
public final class GenderViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = GenderViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
