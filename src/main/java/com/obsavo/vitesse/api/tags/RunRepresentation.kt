/*
 * Levels at which a run is presented, written to parcels by name.
 */
package com.obsavo.vitesse.api.tags

enum class RunRepresentation {
    BEGINNER,
    ADVANCED
}
