/*
 * One lap's time span together with its pedometer distances, locations and heart-rate readings,
 * each kept as a list.
 */
package com.obsavo.vitesse.api.history.response

import org.joda.time.DateTime

data class LapResponse(
    val startTime: DateTime,
    val endTime: DateTime,
    val distances: List<PedometerDataResponse>,
    val locations: List<LocationResponse>,
    val heartRates: List<HeartRateResponse>
)
