/*
 * Passes the workout title of the summary fields straight through, and that title may be null.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

class WorkoutLabelMapper : (WorkoutSummaryFields) -> String? {
    override fun invoke(fields: WorkoutSummaryFields): String? {
        return fields.workoutTitle
    }
}
