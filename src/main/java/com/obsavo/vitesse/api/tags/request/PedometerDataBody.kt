/*
 * Pairs one pedometer value with its timestamp, as LapBody lists under distances.
 */
package com.obsavo.vitesse.api.tags.request

data class PedometerDataBody(
    val value: Double,
    val timestamp: Long
)
