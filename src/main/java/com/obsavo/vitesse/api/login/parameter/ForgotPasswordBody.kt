/*
 * Request body naming the email address whose password reset is requested.
 */
package com.obsavo.vitesse.api.login.parameter

data class ForgotPasswordBody(val email: String)
