/*
 * Goal pace per race distance; any distance's value may be null.
 */
package com.obsavo.vitesse.api.user.response

data class GoalPaceResponse(
    val fiveK: Double?,
    val tenK: Double?,
    val halfMarathon: Double?,
    val marathon: Double?
)
