package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the height view model, equal to its class name.
 */
public final class HeightViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = HeightViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
