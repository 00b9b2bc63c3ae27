/*
 * Declares the single call a component uses to inject a RunSettingsFragment's members.
 */
package com.obsavo.vitesse.ui.settings;

public interface RunSettingsFragmentInjector {
    void inject(RunSettingsFragment runSettingsFragment);
}
