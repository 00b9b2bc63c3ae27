package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the runner type view model, equal to its name.
 */
public final class TypeOfRunnerViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = TypeOfRunnerViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
