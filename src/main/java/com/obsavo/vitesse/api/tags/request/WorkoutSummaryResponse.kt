/*
 * Carries a summary id and run id alongside finished stages and optional feedback.
 */
package com.obsavo.vitesse.api.tags.request

data class WorkoutSummaryResponse(
    val id: String,
    val runId: String,
    val finishedStages: List<FinishedStageBody>,
    val feedback: Feedback?
)
