/*
 * Inverts the analysed flag of the summary fields, so a workout not yet analysed yields true.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

class NegatedFeedbackMapper : (WorkoutSummaryFields) -> Boolean {
    override fun invoke(fields: WorkoutSummaryFields): Boolean {
        return !fields.isAnalysed
    }
}
