/*
 * Declares a single inject entry point for a ShareWorkoutFragment instance.
 */
package com.obsavo.vitesse.ui.workouts;

public interface ShareWorkoutFragmentInjector {
    void inject(ShareWorkoutFragment fragment);
}
