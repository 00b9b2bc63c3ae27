/*
 * Body returned by login, registration and Facebook login, carrying a session token.
 */
package com.obsavo.vitesse.api.login.response

data class LoginResponse(
    val sessionToken: String
)
