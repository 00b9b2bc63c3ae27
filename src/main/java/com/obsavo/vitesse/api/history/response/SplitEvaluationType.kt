package com.obsavo.vitesse.api.history.response

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Unrecognised names from the server map to UNKNOWN through Jackson's default-value support
 * instead of failing deserialization.
 */
enum class SplitEvaluationType {
    OK,
    TOO_FAST,
    FAST,
    A_BIT_SLOW,
    SLOW,
    TIRED,
    SPRINT,
    TOO_SLOW,

    /**
     * This value is the fallback value for deserializing a [SplitEvaluationType]
     * (see [JsonEnumDefaultValue]).
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
