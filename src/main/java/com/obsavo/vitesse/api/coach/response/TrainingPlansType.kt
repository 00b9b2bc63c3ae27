/*
 * Plan levels a user can choose, sent in TrainingPlanBody and parcelled by name.
 */
package com.obsavo.vitesse.api.coach.response

enum class TrainingPlansType {
    BEGINNER,
    FIVE_K,
    TEN_K,
    HALF_MARATHON,
    MARATHON
}
