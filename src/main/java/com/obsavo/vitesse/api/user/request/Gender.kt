/*
 * Two-value gender choice carried in the user details request.
 */
package com.obsavo.vitesse.api.user.request

enum class Gender {
    MALE, FEMALE
}
