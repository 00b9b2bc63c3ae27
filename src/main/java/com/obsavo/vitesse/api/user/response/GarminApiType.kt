/*
 * Kinds of Garmin API access, training or health, a user has authorized.
 */
package com.obsavo.vitesse.api.user.response

enum class GarminApiType {
    TRAINING,
    HEALTH
}
