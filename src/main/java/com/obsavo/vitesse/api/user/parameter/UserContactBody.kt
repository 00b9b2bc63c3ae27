/*
 * JSON request body with the newsletter opt-in flag for updateUserContactPreferences.
 */
package com.obsavo.vitesse.api.user.parameter

data class UserContactBody(val newsletterSubscription: Boolean)
