package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given SelectSpeedFormatFragment.
 */
public interface SelectSpeedFormatFragmentInjector {
  void injectSelectSpeedFormatFragment(SelectSpeedFormatFragment selectSpeedFormatFragment);
}
