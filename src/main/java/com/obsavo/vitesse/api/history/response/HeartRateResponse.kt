/*
 * A heart-rate value paired with the absolute time it was recorded.
 */
package com.obsavo.vitesse.api.history.response

import org.joda.time.DateTime

data class HeartRateResponse(val value: Int, val timestamp: DateTime)
