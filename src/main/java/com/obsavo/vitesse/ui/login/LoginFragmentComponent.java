/*
 * Declares the injection entry point that fills a LoginFragment's fields.
 */
package com.obsavo.vitesse.ui.login;

public interface LoginFragmentComponent {
  void inject(LoginFragment fragment);
}
