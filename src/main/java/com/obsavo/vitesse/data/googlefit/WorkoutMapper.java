/*
 * Builds a RunningSession from a workout, taking the start of its first lap, the end of its last
 * lap, its distance narrowed to float, and its title.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.history.response.LapResponse;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;

import kotlin.collections.CollectionsKt;

import org.joda.time.base.BaseDateTime;

public final class WorkoutMapper {

    public static final RunningSession toRunningSession(WorkoutFullResponse workout) {
        LapResponse it = CollectionsKt.firstOrNull(workout.getLaps());
        BaseDateTime startTime = it != null ? it.getStartTime() : null;
        it = CollectionsKt.lastOrNull(workout.getLaps());
        BaseDateTime endTime = it != null ? it.getEndTime() : null;
        Double distance = workout.getDistance();
        // Null when there are no laps, when either lap time is missing, or when the distance is
        // absent; callers must check for null before saving.
        return startTime != null && endTime != null && distance != null
                ? new RunningSession(startTime.getMillis(), endTime.getMillis(), distance.floatValue(), workout.getTitle())
                : null;
    }

}
