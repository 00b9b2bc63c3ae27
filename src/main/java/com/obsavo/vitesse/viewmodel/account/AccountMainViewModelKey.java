package com.obsavo.vitesse.viewmodel.account;

import i.b.d;

public final class AccountMainViewModelKey implements k.a.a {

  /**
   * Passes the name to d.d before returning it unchanged.
   */
  public static String getClassName() {
    String className = AccountMainViewModelName.getClassName();
    d.d(className);
    return className;
  }
}
