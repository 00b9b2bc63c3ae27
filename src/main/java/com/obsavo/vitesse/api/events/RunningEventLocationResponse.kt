/*
 * Groups optional address parts and a coordinate, and every field may be null.
 */
package com.obsavo.vitesse.api.events

data class RunningEventLocationResponse(
        val country: String?,
        val city: String?,
        val address: String?,
        val postCode: String?,
        val coordinate: CoordinateResponse?
)
