/*
 * Declares the injection entry point that fills a ForgotPasswordFragment's fields.
 */
package com.obsavo.vitesse.ui.login;

public interface ForgotPasswordComponent {
  void inject(ForgotPasswordFragment fragment);
}
