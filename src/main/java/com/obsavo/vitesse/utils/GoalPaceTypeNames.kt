package com.obsavo.vitesse.utils

import com.obsavo.vitesse.api.user.request.TypeOfRunner

/**
 * The goal pace type of a request path ("five-k", "half-marathon") as the user reads it ("5K",
 * "Half Marathon"); an unknown path is shown as it is.
 */
fun String.toDisplayName(): String = TypeOfRunner.values().find { it.requestPath == this }?.tag ?: this
