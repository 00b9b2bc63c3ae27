/*
 * Single-method callback through which the implementer receives a WorkoutEssenceResponse.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;

public interface WorkoutEssenceSaveListener {
    void onWorkoutEssenceSaved(WorkoutEssenceResponse workoutEssenceResponse);
}
