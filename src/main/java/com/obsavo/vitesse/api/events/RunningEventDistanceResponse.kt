/*
 * Pairs a run category with an integer distance as one value.
 */
package com.obsavo.vitesse.api.events

data class RunningEventDistanceResponse(val type: RunCategory, val distance: Int)
