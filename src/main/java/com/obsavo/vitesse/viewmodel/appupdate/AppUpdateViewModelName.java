/*
 * Returns a fixed, fully qualified class name, read by AppUpdateViewModelKey.
 */
package com.obsavo.vitesse.viewmodel.appupdate;

public final class AppUpdateViewModelName {

  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel";
  }
}
