package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given HealthDataSourceFragment.
 */
public interface HealthDataSourceFragmentInjector {
  void injectHealthDataSourceFragment(HealthDataSourceFragment healthDataSourceFragment);
}
