/*
 * Stage kinds; Jackson falls back to UNKNOWN for unlisted names when that feature is enabled.
 */
package com.obsavo.vitesse.api.tags

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class StageEnum {
    WARM_UP,
    RECOVERY_RUN,
    SLOW_RUN,
    FAST_RUN,
    MAX_RUN,
    WALK,
    REST,
    COOL_DOWN,
    FREE_RUN,
    @JsonEnumDefaultValue UNKNOWN
}
