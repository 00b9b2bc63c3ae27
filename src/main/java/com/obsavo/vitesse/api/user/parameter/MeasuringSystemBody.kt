/*
 * JSON request body wrapping the UnitOfMeasure sent by setMeasuringSystem.
 */
package com.obsavo.vitesse.api.user.parameter

import com.obsavo.vitesse.utils.UnitOfMeasure

data class MeasuringSystemBody(
        val measuringSystem: UnitOfMeasure
)
