/*
 * Extension forms of GarminApiUtilsKt statics for GarminApiType and for goal pace strings.
 */
package com.obsavo.vitesse.utils

import com.obsavo.vitesse.api.garmin.body.GoalPaceType
import com.obsavo.vitesse.api.user.response.GarminApiType

fun GarminApiType.getPath(): String = GarminApiUtilsKt.getPath(this)

fun GarminApiType.getEvent(): String = GarminApiUtilsKt.getEvent(this)

/**
 * A null receiver is allowed, and the result is nullable too.
 */
fun String?.toGoalPaceType(): GoalPaceType? = GarminApiUtilsKt.toGoalPaceType(this)
