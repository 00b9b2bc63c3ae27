/*
 * Extracts the graph points from the summary fields; a null input throws NullPointerException
 * through the !! operator.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.workout.GraphPoint
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

class DistanceMapper : (WorkoutSummaryFields?) -> List<GraphPoint>? {
    override fun invoke(input: WorkoutSummaryFields?): List<GraphPoint> = input!!.graphPoints
}
