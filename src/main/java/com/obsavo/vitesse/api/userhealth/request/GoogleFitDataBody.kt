/*
 * Request body that wraps the list of data points sent to user-health.
 */
package com.obsavo.vitesse.api.userhealth.request

data class GoogleFitDataBody(val data: List<GoogleFitPointData>)
