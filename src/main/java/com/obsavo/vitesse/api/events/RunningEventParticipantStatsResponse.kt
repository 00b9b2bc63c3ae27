/*
 * Carries one participant's event stats: name, optional image, distance, a Joda duration, average
 * speed, steps, a position number and activity type.
 */
package com.obsavo.vitesse.api.events

import org.joda.time.Duration

data class RunningEventParticipantStatsResponse(
        val participantID: String,
        val firstName: String,
        val lastName: String,
        val distance: Double,
        val duration: Duration,
        val averageSpeed: Double,
        val steps: Int,
        val imageURL: String?,
        val position: Int,
        val activityType: ActivityType
)
