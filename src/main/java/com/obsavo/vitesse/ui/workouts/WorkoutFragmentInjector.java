/*
 * Declares a single inject entry point for a WorkoutFragment instance.
 */
package com.obsavo.vitesse.ui.workouts;

public interface WorkoutFragmentInjector {
    void inject(WorkoutFragment fragment);
}
