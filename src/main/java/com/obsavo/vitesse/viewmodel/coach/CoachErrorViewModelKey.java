package com.obsavo.vitesse.viewmodel.coach;

public final class CoachErrorViewModelKey implements k.a.a {

  /**
   * Passes the name to d.d before returning it unchanged.
   */
  public static String getClassName() {
    String className = CoachErrorViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
