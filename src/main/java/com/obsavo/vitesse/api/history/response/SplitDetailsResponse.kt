/*
 * Describes one split of a run, pairing its measured values with a SplitEvaluationResponse
 * verdict.
 */
package com.obsavo.vitesse.api.history.response

import com.obsavo.vitesse.api.tags.RunStageResponse

import org.joda.time.Duration

/**
 * Only averageHeartRate may be null; splitTipType carries the evaluation type together with its
 * message.
 */
data class SplitDetailsResponse(val runStage: RunStageResponse,
                                val distance: Double,
                                val duration: Duration,
                                val speed: Double,
                                val elevation: Double,
                                val splitTipType: SplitEvaluationResponse,
                                val averageHeartRate: Double?)
