/*
 * JSON request body pairing the current password with its replacement.
 */
package com.obsavo.vitesse.api.user.parameter

data class ChangePasswordBody(
        val oldPassword: String,
        val newPassword: String
)
