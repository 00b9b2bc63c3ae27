/*
 * Supplies the string from AccountMainViewModelName as a javax.inject.Provider; get delegates to
 * the static getClassName, so callers with or without an instance see one value.
 */
package com.obsavo.vitesse.viewmodel.account;

import dagger.internal.Preconditions;

public final class AccountMainViewModelKey implements javax.inject.Provider<String> {

  @Override
  public String get() {
    return getClassName();
  }

  /**
   * Passes the name to Preconditions.checkNotNullFromProvides before returning it unchanged.
   */
  public static String getClassName() {
    String className = AccountMainViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
