/*
 * Groups a run's split details with a RunRepresentation value.
 */
package com.obsavo.vitesse.api.history.response

import com.obsavo.vitesse.api.tags.RunRepresentation

/**
 * dividedSplits and splitDetails hold the same element type, SplitDetailsResponse.
 */
data class SplitResponse(val dividedSplits: List<SplitDetailsResponse>,
                         val splitDetails: List<SplitDetailsResponse>,
                         val runRepresentation: RunRepresentation)
