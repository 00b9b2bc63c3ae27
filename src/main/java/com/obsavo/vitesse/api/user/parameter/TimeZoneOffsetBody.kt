/*
 * JSON request body carrying the integer time zone offset for setUserTimeZone.
 */
package com.obsavo.vitesse.api.user.parameter

data class TimeZoneOffsetBody(
        val timeZoneOffset: Int
)
