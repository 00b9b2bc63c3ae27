/*
 * Pairs one integer heart rate value with its timestamp, listed per lap.
 */
package com.obsavo.vitesse.api.tags.request

data class HeartRateBody(
    val value: Int,
    val timestamp: Long
)
