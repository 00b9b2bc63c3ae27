/*
 * Returns a fixed, fully qualified class name, read by CoachCategoryPickerViewModelKey.
 */
package com.obsavo.vitesse.viewmodel.coach;

public final class CoachCategoryPickerViewModelName {

  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel";
  }
}
