/*
 * Assigns a WorkoutRealmStore directly to WorkoutFragment's repository field, with no null check.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.workout.WorkoutRealmStore;

public final class WorkoutFragmentMembersInjector {
    public static void injectWorkoutRepository(WorkoutFragment instance, WorkoutRealmStore repository) {
        instance.repository = repository;
    }
}
