package com.obsavo.vitesse.viewmodel.coach;

public final class CoachCategoryPickerViewModelKey implements k.a.a {

  /**
   * Passes the name to d.d before returning it unchanged.
   */
  public static String getClassName() {
    String className = CoachCategoryPickerViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
