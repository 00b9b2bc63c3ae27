package com.obsavo.vitesse.api.events

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class RunCategory
{

    ONE_K,

    THREE_K,

    FIVE_K,

    TEN_K,

    HALF_MARATHON,

    FULL_MARATHON,

    @JsonEnumDefaultValue // <-- set CUSTOM as default enum value
    CUSTOM,

    CHALLENGE
}
