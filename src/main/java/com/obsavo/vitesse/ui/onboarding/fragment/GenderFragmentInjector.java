/*
 * Injection entry point the component uses to fill a GenderFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface GenderFragmentInjector {
  void inject(GenderFragment GenderFragment);
}
