/*
 * Injection entry point the component uses to fill a TypeOfRunnerFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface TypeOfRunnerFragmentInjector {
  void inject(TypeOfRunnerFragment TypeOfRunnerFragment);
}
