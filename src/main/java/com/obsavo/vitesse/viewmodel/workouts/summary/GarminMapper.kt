/*
 * True only when the summary fields exist and their device type is GARMIN; null fields give false.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.api.tags.request.DeviceType
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields

class GarminMapper :
    (WorkoutSummaryFields?) -> Boolean {
    override fun invoke(fields: WorkoutSummaryFields?): Boolean {
        return fields?.deviceType == DeviceType.GARMIN
    }
}
