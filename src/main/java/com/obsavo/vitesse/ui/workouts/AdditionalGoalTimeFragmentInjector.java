/*
 * Declares a single inject entry point for an AdditionalGoalTimeFragment instance.
 */
package com.obsavo.vitesse.ui.workouts;

public interface AdditionalGoalTimeFragmentInjector {
    void inject(AdditionalGoalTimeFragment fragment);
}
