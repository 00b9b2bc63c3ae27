/*
 * Returns a fixed, fully qualified class name, read by SelectCoachCategoryViewModelKey.
 */
package com.obsavo.vitesse.viewmodel.coach;

public final class SelectCoachCategoryViewModelName {

  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel";
  }
}
