/*
 * Holds one running event's full details as an immutable value, with Joda DateTime start and end,
 * a separate time zone ID, and nested location, image and distance responses.
 */
package com.obsavo.vitesse.api.events

import com.obsavo.vitesse.api.tags.ImageResponse

import org.joda.time.DateTime

/**
 * Only location is nullable; the lists and additional fields are non-null types.
 */
data class RunningEventDetailsResponse(
        val eventId: String,
        val name: String,
        val startDate: DateTime,
        val endDate: DateTime,
        val timeZoneID: String,
        val description: String,
        val location: RunningEventLocationResponse?,
        val logo: ImageResponse,
        val additionalFields: AdditionalEventRegistrationFieldsResponse,
        val images: List<ImageResponse>,
        val routeImages: List<ImageResponse>,
        val sponsorImages: List<ImageResponse>,
        val distances: List<RunningEventDetailsDistanceResponse>,
        val isPrivate: Boolean,
        val activityType: ActivityType,
        val isTeamEvent: Boolean
)
