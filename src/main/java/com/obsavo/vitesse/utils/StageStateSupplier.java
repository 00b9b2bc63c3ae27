/*
 * Supplies the WorkoutState constant named by the stored string. valueOf throws
 * IllegalArgumentException for an unknown name and NullPointerException for null.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.WorkoutState;

import com.annimon.stream.function.ThrowableSupplier;

final class StageStateSupplier<T, E extends Throwable> implements ThrowableSupplier<WorkoutState, Throwable> {
    @Override
    public final WorkoutState get() {
        return WorkoutState.valueOf(this.state);
    }

    StageStateSupplier(String state) {
        this.state = state;
    }

    final String state;
}
