package com.obsavo.vitesse.viewmodel.appupdate;

import i.b.d;

public final class AppUpdateViewModelKey implements k.a.a {

  /**
   * Passes the name to d.d before returning it unchanged.
   */
  public static String getClassName() {
    String className = AppUpdateViewModelName.getClassName();
    d.d(className);
    return className;
  }
}
