/*
 * Injection entry point the component uses to fill a BirthDayFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface BirthDayFragmentInjector {
  void inject(BirthDayFragment BirthDayFragment);
}
