/*
 * Profile payload for updateUser. Because birthDay is serialized as a yyyy-MM-dd string, only its
 * date part is sent.
 */
package com.obsavo.vitesse.api.user.parameter

import com.fasterxml.jackson.annotation.JsonFormat
import org.joda.time.DateTime

data class UserDetailsBody(
        val firstName: String,
        val lastName: String,
        val height: Double,
        val weight: Double,
        @JsonFormat(pattern = "yyyy-MM-dd",
                shape = JsonFormat.Shape.STRING) val birthDay: DateTime
)
