/*
 * Error statuses; with Jackson's read-unknown-enum-as-default feature enabled, any unrecognized
 * value maps to UNKNOWN.
 */
package com.obsavo.vitesse.api.error

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ErrorStatus {
  NOT_AUTHORIZED,
  NOT_FOUND,
  FORBIDDEN,
  MISSING_USER_DETAILS,
  @JsonEnumDefaultValue UNKNOWN
}
