package com.obsavo.vitesse.ui.settings;

/**
 * ChangePasswordFragmentBase casts its component to this to inject the fragment.
 */
public interface ChangePasswordFragmentInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
