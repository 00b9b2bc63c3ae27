package com.obsavo.vitesse.ui.settings;

/**
 * GarminWebViewFragmentBase casts its component to this to inject the fragment.
 */
public interface GarminWebViewFragmentInjector {
  void injectGarminWebViewFragment(GarminWebViewFragment garminWebViewFragment);
}
