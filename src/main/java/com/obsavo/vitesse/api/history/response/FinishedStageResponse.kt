/*
 * One completed run stage with its start and end times and a separately reported duration that
 * leaves out pauses.
 */
package com.obsavo.vitesse.api.history.response

import com.obsavo.vitesse.api.tags.RunStageResponse
import org.joda.time.DateTime
import org.joda.time.Duration

data class FinishedStageResponse(
    val stage: RunStageResponse,
    val startTime: DateTime,
    val endTime: DateTime,
    val durationWithoutPauses: Duration
)
