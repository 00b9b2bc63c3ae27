/*
 * Injection entry point the component uses to fill a UnitOfMeasureFragment.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

abstract public interface UnitOfMeasureFragmentInjector {
  void inject(UnitOfMeasureFragment UnitOfMeasureFragment);
}
