/*
 * Groups one lap's time span with its distance, location and heart rate samples.
 */
package com.obsavo.vitesse.api.tags.request

data class LapBody(
    val startTime: Long,
    val endTime: Long,
    val distances: List<PedometerDataBody>,
    val locations: List<LocationBody>,
    val heartRates: List<HeartRateBody>
)
