/*
 * Lets Hilt_CoachErrorFragment hand a CoachErrorFragment to its component for injection.
 */
package com.obsavo.vitesse.ui.coach;

public abstract interface CoachErrorFragmentInjector {
    void injectCoachErrorFragment(CoachErrorFragment coachErrorFragment);
}
