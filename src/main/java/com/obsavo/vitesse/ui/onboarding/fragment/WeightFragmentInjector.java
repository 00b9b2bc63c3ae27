/*
 * Injection entry point the component uses to fill a WeightFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface WeightFragmentInjector {
  void inject(WeightFragment WeightFragment);
}
