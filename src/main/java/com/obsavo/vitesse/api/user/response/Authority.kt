/*
 * Two-value role enum, ADMIN or USER, carried in each user details response.
 */
package com.obsavo.vitesse.api.user.response

enum class Authority {
    ADMIN,
    USER
}
