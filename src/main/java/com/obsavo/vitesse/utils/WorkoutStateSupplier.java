package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.WorkoutState;

/**
 * Throws for unknown or null names; parseWorkoutState substitutes NOT_FINISHED.
 */
final class WorkoutStateSupplier<T, E extends Throwable> implements h.b.a.c.a<WorkoutState, Throwable> {
    @Override
    public final WorkoutState get() {
        return WorkoutState.valueOf(this.state);
    }

    WorkoutStateSupplier(String state) {
        this.state = state;
    }

    final String state;
}
