/*
 * Returns the summary's date string; a null input throws NullPointerException through the !!
 * operator.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

class TitleMapper : (WorkoutSummaryFields?) -> String? {
    override fun invoke(input: WorkoutSummaryFields?): String = input!!.date
}
