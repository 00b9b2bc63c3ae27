/*
 * Returned after a credential update, with the same three fields as the request.
 */
package com.obsavo.vitesse.api.garmin.response

import com.obsavo.vitesse.api.user.response.GarminApiType

data class GarminUserCredentialResponse(val api: GarminApiType, val token: String, val tokenSecret: String)
