/*
 * Upload request: a run's ID plus an optional goal pace category.
 */
package com.obsavo.vitesse.api.garmin.body

data class GarminUploadRunBody(
    val runID: String,
    val goalPaceType: GoalPaceType?
)
