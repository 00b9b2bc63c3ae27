/*
 * Supplies the string from AppUpdateViewModelName as a javax.inject.Provider; get delegates to the
 * static getClassName, so callers with or without an instance see one value.
 */
package com.obsavo.vitesse.viewmodel.appupdate;

import dagger.internal.Preconditions;

public final class AppUpdateViewModelKey implements javax.inject.Provider<String> {

  @Override
  public String get() {
    return getClassName();
  }

  /**
   * Passes the name to Preconditions.checkNotNullFromProvides before returning it unchanged.
   */
  public static String getClassName() {
    String className = AppUpdateViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
