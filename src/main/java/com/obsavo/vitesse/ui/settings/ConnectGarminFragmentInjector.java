package com.obsavo.vitesse.ui.settings;

/**
 * ConnectGarminFragmentBase casts its component to this to inject the fragment.
 */
public interface ConnectGarminFragmentInjector {
  void injectConnectGarminFragment(ConnectGarminFragment connectGarminFragment);
}
