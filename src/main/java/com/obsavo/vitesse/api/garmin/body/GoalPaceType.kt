/*
 * Race distances that a run upload can name as its goal pace.
 */
package com.obsavo.vitesse.api.garmin.body

enum class GoalPaceType {
    FIVE_K, TEN_K, HALF_MARATHON, MARATHON
}
