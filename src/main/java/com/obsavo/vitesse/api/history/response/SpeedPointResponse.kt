/*
 * Pairs one speed with a time offset; both are non-null Doubles.
 */
package com.obsavo.vitesse.api.history.response

data class SpeedPointResponse(val speed: Double,
                              val timeOffset: Double)
