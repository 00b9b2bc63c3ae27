/*
 * Holds one position sample; course and vertical accuracy may be null, the other readings never.
 */
package com.obsavo.vitesse.api.tags.request

data class LocationBody(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val timestamp: Long,
    val speed: Float,
    val course: Double?,
    val horizontalAccuracy: Float,
    val verticalAccuracy: Double?
)
