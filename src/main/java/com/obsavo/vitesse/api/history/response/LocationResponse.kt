/*
 * Holds one recorded location fix, timestamped with a Joda DateTime.
 */
package com.obsavo.vitesse.api.history.response

import org.joda.time.DateTime

/**
 * Only latitude, longitude and timestamp are non-null; altitude, speed, course and both accuracy
 * readings may be null.
 */
data class LocationResponse(val latitude: Double,
                            val longitude: Double,
                            val altitude: Double?,
                            val timestamp: DateTime,
                            val speed: Double?,
                            val course: Double?,
                            val horizontalAccuracy: Double?,
                            val verticalAccuracy: Double?)
