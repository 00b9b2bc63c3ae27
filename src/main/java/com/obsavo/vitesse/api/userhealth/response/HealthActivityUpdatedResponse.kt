/*
 * Holds the last sync times returned by submit and by the plain user-health GET.
 */
package com.obsavo.vitesse.api.userhealth.response

import org.joda.time.LocalDateTime

/**
 * There is one non-null timestamp per data type, and only the overall timestamp is nullable.
 */
data class HealthActivityUpdatedResponse(val lastSyncTimestampSteps: LocalDateTime,
                                         val lastSyncTimestampDistance: LocalDateTime,
                                         val lastSyncTimestampCalories: LocalDateTime,
                                         val lastSyncTimestamp: LocalDateTime?)
