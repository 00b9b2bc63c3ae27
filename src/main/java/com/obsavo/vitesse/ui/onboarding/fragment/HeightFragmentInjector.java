/*
 * Injection entry point the component uses to fill a HeightFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface HeightFragmentInjector {
  void inject(HeightFragment HeightFragment);
}
