/*
 * Rounds a split's elevation to the nearest whole number and returns it as text, so 12.5 becomes
 * "13".
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.data.workout.WorkoutSplit;

public final class ElevationGainMapper<I, O> implements Function {
    public final Object apply(Object model) {
        Integer elevation = (int) Math.round(((WorkoutSplit) model).getDividedSplit().getElevation());
        return (elevation != null) ? String.valueOf(elevation.intValue()) : "–";
    }
}
