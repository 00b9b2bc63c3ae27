/*
 * Describes one event: its identity, type and logo, Joda start and end times with a time zone ID,
 * a nullable location, and its distances.
 */
package com.obsavo.vitesse.api.events

import com.obsavo.vitesse.api.tags.ImageResponse
import org.joda.time.DateTime

data class RunningEventResponse(
        val eventId: String,
        val name: String,
        val type: EventType,
        val timeZoneID: String,
        val logo: ImageResponse,
        val startDate: DateTime,
        val endDate: DateTime,
        val location: RunningEventLocationResponse?, // Can be null
        val distances: List<RunningEventDistanceResponse>,
        val activityType: ActivityType
)
