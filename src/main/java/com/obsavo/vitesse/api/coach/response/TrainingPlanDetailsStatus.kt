/*
 * Per-day outcome of a training plan entry, parcelled by its enum name.
 */
package com.obsavo.vitesse.api.coach.response

enum class TrainingPlanDetailsStatus {
    DONE,
    NOT_STARTED,
    FAILED,
    REST
}
