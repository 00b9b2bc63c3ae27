/*
 * Decides whether a split's improvement tip is shown: true only when the workout has been analysed
 * and the split's evaluation type is anything other than OK.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.api.history.response.SplitEvaluationType
import com.obsavo.vitesse.data.workout.WorkoutSplit
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

object AnalysisVisibilityPredicate : (WorkoutSummaryFields, WorkoutSplit) -> Boolean {
    override fun invoke(fields: WorkoutSummaryFields, split: WorkoutSplit): Boolean {
        return fields.isAnalysed && split.tipType != SplitEvaluationType.OK
    }
}
