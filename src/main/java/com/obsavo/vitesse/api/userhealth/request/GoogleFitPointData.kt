/*
 * Holds one measured health value over a time range, sent inside the submit body's list.
 */
package com.obsavo.vitesse.api.userhealth.request

import com.obsavo.vitesse.api.user.parameter.ProviderType

/**
 * Only the provider type and the source may be null.
 */
data class GoogleFitPointData(val fromTimestamp: Long,
                              val toTimestamp: Long,
                              val type: HealthDataType,
                              val value: Double,
                              val healthDataProviderType: ProviderType?,
                              val source: String?)
