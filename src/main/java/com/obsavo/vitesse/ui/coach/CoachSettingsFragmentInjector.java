/*
 * Lets a component inject the fields of a CoachSettingsFragment.
 */
package com.obsavo.vitesse.ui.coach;

public abstract interface CoachSettingsFragmentInjector {
    void injectCoachSettingsFragment(CoachSettingsFragment coachSettingsFragment);
}
