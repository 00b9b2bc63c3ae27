/*
 * Converts splits one-to-one, in order, into chart entries holding stage type, id and tip type,
 * plus a GraphPoint built from the divided split's distance and speed as Float.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.workout.GraphPoint
import com.obsavo.vitesse.data.workout.SplitChart
import com.obsavo.vitesse.data.workout.WorkoutSplit

class GraphEntryMapper : (List<WorkoutSplit>) -> List<SplitChart> {
    override fun invoke(input: List<WorkoutSplit>): List<SplitChart> {
        return input.map { SplitChart(it.stageType, GraphPoint(it.dividedSplit.distance.toFloat(), it.dividedSplit.speed.toFloat()), it.id, it.tipType) }
    }
}
