/*
 * Kinds of event activity; with Jackson's default-enum feature enabled, any unrecognized value
 * maps to UNKNOWN.
 */
package com.obsavo.vitesse.api.events

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ActivityType {
  RACE,
  CHALLENGE_MAX_DISTANCE,
  CHALLENGE_MAX_STEPS,
  @JsonEnumDefaultValue UNKNOWN
}
