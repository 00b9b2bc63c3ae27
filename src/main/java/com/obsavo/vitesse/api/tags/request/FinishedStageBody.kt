/*
 * Records one completed stage by its id, with start and end times.
 */
package com.obsavo.vitesse.api.tags.request

data class FinishedStageBody(
    val stageId: String,
    val startTime: Long,
    val endTime: Long
)
