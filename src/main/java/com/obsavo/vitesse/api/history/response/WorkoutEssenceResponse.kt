/*
 * Immutable summary of one workout: ids, title, nullable aggregate metrics, device type and tag,
 * with no stage, lap or sample lists.
 */
package com.obsavo.vitesse.api.history.response

import com.obsavo.vitesse.api.tags.TagResponse
import com.obsavo.vitesse.api.tags.request.DeviceType
import org.joda.time.Duration

/**
 * Only id, runId, title and isReal are non-null; timeCreated is a nullable Long here.
 */
data class WorkoutEssenceResponse (
        val id: String,
        val runId: String,
        val title: String,
        val timeCreated: Long?,
        val calories: Double?,
        val maxSpeed: Double?,
        val averageSpeed: Double?,
        val distance: Double?,
        val duration: Duration?,
        val averageHeartRate: Double?,
        val deviceType: DeviceType?,
        val tag: TagResponse?,
        val isReal: Boolean
)
