package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the Google Fit permissions view model, its name.
 */
public final class GoogleFitPermissionsViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = GoogleFitPermissionsViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
