/*
 * Requirements a run can list, written to parcels by their enum names.
 */
package com.obsavo.vitesse.api.tags

enum class RunRequirement {
    GOAL_PACE,
    HEART_RATE_MONITOR
}
