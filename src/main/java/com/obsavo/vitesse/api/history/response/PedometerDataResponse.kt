/*
 * Holds one pedometer reading, timestamped with a Joda DateTime.
 */
package com.obsavo.vitesse.api.history.response

import org.joda.time.DateTime

/**
 * Only value and timestamp are required; step count, paces, cadence and floor counts are nullable,
 * and the step count is a Double.
 */
data class PedometerDataResponse(val value: Double,
                                 val timestamp: DateTime,
                                 val numberOfSteps: Double?,
                                 val averageActivePace: Double?,
                                 val currentPace: Double?,
                                 val currentCadence: Double?,
                                 val floorsAscended: Double?,
                                 val floorsDescended: Double?)
