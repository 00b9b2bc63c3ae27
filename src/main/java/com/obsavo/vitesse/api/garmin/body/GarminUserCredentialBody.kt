/*
 * Credential update payload: the API type with its token and token secret.
 */
package com.obsavo.vitesse.api.garmin.body

import com.obsavo.vitesse.api.user.response.GarminApiType

data class GarminUserCredentialBody(val api: GarminApiType, val token: String, val tokenSecret: String)
