package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the weight view model, equal to its class name.
 */
public final class WeightViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = WeightViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
