/*
 * Kotlin Function1 wrapper used as a stage filter through its single shared INSTANCE. Because
 * invoke casts its argument to Stage, any other argument type fails with ClassCastException.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.WorkoutState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for the stage list: true only for WorkoutState.FINISHED.
 */
final class FinishedStageFilter extends Lambda implements Function1 {
    public final boolean isFinished(Stage it) {
        boolean finished;
        if (it.getState() == WorkoutState.FINISHED) {
            finished = true;
        } else {
            finished = false;
        }

        return finished;
    }

    @Override
    public Object invoke(Object p1) {
        // The boolean result is boxed into a Boolean, as the untyped Function1 contract requires.
        return this.isFinished((Stage) p1);
    }

    public static final FinishedStageFilter INSTANCE = new FinishedStageFilter();

    FinishedStageFilter() {
        super(1);
    }
}
