/*
 * Returns the constant class-name string that GenderViewModelKey hands out.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class GenderViewModelName {
  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.onboarding.GenderViewModel";
  }
}
