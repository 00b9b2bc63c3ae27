/*
 * Describes one running event as seen by a participant, combining event dates, location and logo
 * with a non-null list of participant details.
 */
package com.obsavo.vitesse.api.events

import com.obsavo.vitesse.api.tags.ImageResponse

import org.joda.time.DateTime

/**
 * Only allDistanceTypes and location may be null.
 */
data class RunningEventForParticipantResponse(
        val eventId: String,
        val name: String,
        val eventType: EventType,
        val allDistanceTypes: List<RunningEventDistanceResponse>?,
        val startDate: DateTime,
        val endDate: DateTime,
        val location: RunningEventLocationResponse?,
        val logo: ImageResponse,
        val participantsDetails: List<ParticipantDetailsResponse>,
        val activityType: ActivityType,
        val isTeamEvent: Boolean
)
