/*
 * Geographic point as two doubles; note that longitude is declared before latitude.
 */
package com.obsavo.vitesse.api.events

data class CoordinateResponse (
  val longitude : Double,
  val latitude : Double
)
