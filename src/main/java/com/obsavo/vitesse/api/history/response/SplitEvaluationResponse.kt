/*
 * Pairs a SplitEvaluationType with a message text for one split.
 */
package com.obsavo.vitesse.api.history.response

data class SplitEvaluationResponse(val splitEvaluationType: SplitEvaluationType,
                                   val message: String)
