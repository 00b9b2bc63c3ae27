/*
 * Registration request body; the company code is its only optional field.
 */
package com.obsavo.vitesse.api.login.parameter

data class RegisterBody(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val companyCode: String?
)
