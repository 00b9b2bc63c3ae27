/*
 * JSON request body holding the push token sent by setFirebaseToken.
 */
package com.obsavo.vitesse.api.user.parameter

data class FirebaseTokenBody(
        val token: String
)
