package com.obsavo.vitesse.ui.register;

/**
 * RegisterFragmentBase casts its component to this to inject a RegisterFragment.
 */
public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
