package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
public interface SettingsFragmentInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
