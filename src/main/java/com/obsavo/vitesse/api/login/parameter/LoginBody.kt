/*
 * Request body with the email and password for the session login call.
 */
package com.obsavo.vitesse.api.login.parameter

data class LoginBody(val email: String, val password: String)
