package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given SelectDurationFragment.
 */
public interface SelectDurationFragmentInjector {
  void injectSelectDurationFragment(SelectDurationFragment selectDurationFragment);
}
