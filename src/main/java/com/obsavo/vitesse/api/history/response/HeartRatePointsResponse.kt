/*
 * A heart-rate value tagged with a numeric time offset instead of a timestamp.
 */
package com.obsavo.vitesse.api.history.response

data class HeartRatePointsResponse(val value: Int, val timeOffset: Double)
