/*
 * Request body for the POST: the chosen plan type, the training week days and an optional
 * preferred workout time.
 */
package com.obsavo.vitesse.api.coach.response

import com.obsavo.vitesse.viewmodel.coach.WeekDay
import org.joda.time.LocalTime

data class TrainingPlanBody(
    val trainingPlansType: TrainingPlansType,
    val trainingDays: List<WeekDay>,
    val preferredTimeForWorkout: LocalTime?
)
