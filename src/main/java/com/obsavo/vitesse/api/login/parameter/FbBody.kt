/*
 * Request body carrying a Facebook token for the Facebook login call.
 */
package com.obsavo.vitesse.api.login.parameter

data class FbBody(val token: String)
