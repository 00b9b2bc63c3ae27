/*
 * JSON request body carrying the single double pace posted by addGoalPace.
 */
package com.obsavo.vitesse.api.user.parameter

data class GoalPaceBody(
        val pace: Double
)
