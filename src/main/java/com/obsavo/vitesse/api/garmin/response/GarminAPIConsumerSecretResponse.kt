/*
 * Holds the single secret string returned for a requested type.
 */
package com.obsavo.vitesse.api.garmin.response

data class GarminAPIConsumerSecretResponse(val secret: String)
