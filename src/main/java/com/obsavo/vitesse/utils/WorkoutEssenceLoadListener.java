/*
 * Single-method callback through which the implementer receives a WorkoutEssenceResponse.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;

public interface WorkoutEssenceLoadListener {
    void onWorkoutEssenceLoaded(WorkoutEssenceResponse workoutEssenceResponse);
}
