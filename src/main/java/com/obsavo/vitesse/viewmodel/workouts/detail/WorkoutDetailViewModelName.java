/*
 * Returns the fixed WorkoutDetailViewModel class name that WorkoutDetailViewModelKey returns.
 */
package com.obsavo.vitesse.viewmodel.workouts.detail;

public final class WorkoutDetailViewModelName {
    public static String getClassName() {
        return "com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel";
    }
}
