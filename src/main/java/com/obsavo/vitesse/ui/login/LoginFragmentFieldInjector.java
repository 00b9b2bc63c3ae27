/*
 * Static setters that write a theme and an RxBilling client straight into LoginFragment fields,
 * replacing any earlier values.
 */
package com.obsavo.vitesse.ui.login;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class LoginFragmentFieldInjector {

  public static void injectRepository(LoginFragment target, CompanyTheme repository) {
    target.companyTheme = repository;
  }

  public static void injectBillingClient(LoginFragment target, com.gen.rxbilling.client.RxBilling rxBilling) {
    target.rxBilling = rxBilling;
  }
}
