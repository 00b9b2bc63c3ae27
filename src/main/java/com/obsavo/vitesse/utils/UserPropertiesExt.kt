/*
 * Extension form of UserPropertiesKt.getIdentifyingProperties for a user details response.
 */
package com.obsavo.vitesse.utils

import com.obsavo.vitesse.api.user.response.UserDetailsResponse

fun UserDetailsResponse.getIdentifyingProperties(): HashMap<String, Any?> = UserPropertiesKt.getIdentifyingProperties(this)
