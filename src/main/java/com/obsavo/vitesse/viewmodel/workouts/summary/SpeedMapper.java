package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.data.workout.WorkoutSplit;

public final class SpeedMapper<I, O> implements Function {
    public final Object apply(Object model) {
        // The returned speed value is used without any conversion.
        return ((WorkoutSplit) model).getDividedSplit().getSpeed();
    }
}
