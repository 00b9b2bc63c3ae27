package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the unit of measure view model, its class name.
 */
public final class UnitOfMeasureViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = UnitOfMeasureViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
