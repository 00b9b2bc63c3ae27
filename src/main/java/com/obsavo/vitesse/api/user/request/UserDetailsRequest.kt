/*
 * Holds the user profile sent in a request. Every field is mutable and has a default, with
 * birthday and runner type taken from the app defaults.
 */
package com.obsavo.vitesse.api.user.request

import com.obsavo.vitesse.AppDefaults
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.fasterxml.jackson.annotation.JsonFormat
import org.joda.time.DateTime

data class UserDetailsRequest(
        var height: Double = 180.0,
        var weight: Double = 80.0,
        @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING) var birthDay: DateTime = AppDefaults.INSTANCE.minAgeCutoff,
        var gender: Gender = Gender.MALE,
        var runnerType: TypeOfRunner = AppDefaults.INSTANCE.defaultRunner,
        var measuringSystem: UnitOfMeasure = UnitOfMeasure.METRIC
)
