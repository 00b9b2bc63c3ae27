/*
 * Holds aggregate workout totals; every value except the workout count may be null.
 */
package com.obsavo.vitesse.api.history.response

import org.joda.time.Duration

data class WorkoutsSummaryResponse(
    val totalWorkouts: Int,
    val totalCalories: Double?,
    val maxSpeed: Double?,
    val totalDistance: Double?,
    val totalDuration: Duration?
)
