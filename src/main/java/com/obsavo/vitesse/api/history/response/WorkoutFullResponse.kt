/*
 * Immutable detailed view of one workout: the summary metrics plus finished stages, laps, speed
 * and heart-rate samples, feedback, run representation and a split-evaluation flag.
 */
package com.obsavo.vitesse.api.history.response

import com.obsavo.vitesse.api.tags.RunRepresentation
import com.obsavo.vitesse.api.tags.TagResponse
import com.obsavo.vitesse.api.tags.request.DeviceType
import com.obsavo.vitesse.api.tags.request.Feedback
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Data class, so equality and copy use all twenty properties; finishedStages, laps and
 * heartRatePoints are never null but may be empty, while speedPoints may be null, and timeCreated
 * is a required DateTime.
 */
data class WorkoutFullResponse(
        val id: String,
        val runId: String,
        val title: String,
        val finishedStages: List<FinishedStageResponse>,
        val laps: List<LapResponse>,
        val timeCreated: DateTime,
        val calories: Double?,
        val maxSpeed: Double?,
        val averageSpeed: Double?,
        val distance: Double?,
        val duration: Duration?,
        val averageHeartRate: Double?,
        val speedPoints: List<SpeedPointResponse>?,
        val heartRatePoints: List<HeartRatePointsResponse>,
        val feedback: Feedback?,
        val runRepresentation: RunRepresentation?,
        val tag: TagResponse?,
        val isReal: Boolean,
        val deviceType: DeviceType?,
        val areSplitsEvaluated: Boolean
)
