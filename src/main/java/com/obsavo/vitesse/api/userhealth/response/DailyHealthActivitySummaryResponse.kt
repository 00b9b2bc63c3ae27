/*
 * Holds daily totals keyed by the response-side data type enum.
 */
package com.obsavo.vitesse.api.userhealth.response

data class DailyHealthActivitySummaryResponse(val data: Map<HealthDataTypeBody, Double>)
