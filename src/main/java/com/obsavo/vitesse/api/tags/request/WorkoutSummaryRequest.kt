/*
 * Bundles a workout's finished stages and laps, both required lists, with nullable feedback,
 * speed, distance, calorie and heart rate figures, tag id and device type.
 */
package com.obsavo.vitesse.api.tags.request

data class WorkoutSummaryRequest(
    val workoutId: String?,
    val finishedStages: List<FinishedStageBody>,
    val laps: List<LapBody>,
    val feedback: Feedback?,
    val maxSpeed: Float?,
    val averageSpeed: Float?,
    val distance: Double?,
    val calories: Double?,
    val averageHeartRate: Double?,
    val tagId: String?,
    val deviceType: DeviceType?
)
