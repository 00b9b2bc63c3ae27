/*
 * Provider kinds. When Jackson's unknown-enum-default feature is on, unrecognised names become
 * UNKNOWN.
 */
package com.obsavo.vitesse.api.user.parameter

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ProviderType {
    GARMIN,
    VITESSE,
    GOOGLE,
    @JsonEnumDefaultValue
    UNKNOWN
}
