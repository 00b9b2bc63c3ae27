package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.data.workout.WorkoutSplit;

public final class SpeedMapper<I, O> implements Function {
    public final Object apply(Object model) {
        // The split bar's length: the speed scaled between the slowest and fastest split.
        return ((WorkoutSplit) model).getDividedSplit().getScreenPercentage();
    }
}
