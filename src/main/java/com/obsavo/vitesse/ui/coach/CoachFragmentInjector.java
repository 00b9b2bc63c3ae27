/*
 * Lets Hilt_CoachFragment hand a CoachFragment to its component for injection.
 */
package com.obsavo.vitesse.ui.coach;

public abstract interface CoachFragmentInjector {
    void injectCoachFragment(CoachFragment coachFragment);
}
