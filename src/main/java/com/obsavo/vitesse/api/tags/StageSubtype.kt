/*
 * Levels that can refine a stage's type, written to parcels by name.
 */
package com.obsavo.vitesse.api.tags

enum class StageSubtype {
    HIGH,
    MID,
    LOW
}
