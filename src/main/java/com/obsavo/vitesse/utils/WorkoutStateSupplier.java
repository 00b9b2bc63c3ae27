/*
 * Supplies the WorkoutSyncStatus constant named by the stored string, for use inside Exceptional;
 * an unknown or null name makes valueOf throw.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;

import com.annimon.stream.function.ThrowableSupplier;

final class WorkoutStateSupplier<T, E extends Throwable> implements ThrowableSupplier<WorkoutSyncStatus, Throwable> {
    @Override
    public final WorkoutSyncStatus get() {
        return WorkoutSyncStatus.valueOf(this.state);
    }

    WorkoutStateSupplier(String state) {
        this.state = state;
    }

    final String state;
}
