/*
 * Pairs an optional run category and distance with its list of price options.
 */
package com.obsavo.vitesse.api.events

data class RunningEventDetailsDistanceResponse(val type: RunCategory?,
                                               val distance: Int?,
                                               val priceOptionDetails: List<PriceOptionResponse>)
