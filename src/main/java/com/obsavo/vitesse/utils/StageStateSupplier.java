package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.StageState;

/**
 * Throws IllegalArgumentException for an unknown name and NullPointerException for null; the
 * caller supplies the fallback.
 */
final class StageStateSupplier<T, E extends Throwable> implements h.b.a.c.a<StageState, Throwable> {
    @Override
    public final StageState get() {
        return StageState.valueOf(this.state);
    }

    StageStateSupplier(String state) {
        this.state = state;
    }

    final String state;
}
