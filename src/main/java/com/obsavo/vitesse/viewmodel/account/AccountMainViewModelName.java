/*
 * Returns a fixed, fully qualified class name, read by AccountMainViewModelKey.
 */
package com.obsavo.vitesse.viewmodel.account;

public final class AccountMainViewModelName {

  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.account.MainViewModel";
  }
}
