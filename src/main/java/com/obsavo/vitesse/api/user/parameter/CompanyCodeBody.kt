/*
 * JSON request body wrapping the company code string for setCompanyCode.
 */
package com.obsavo.vitesse.api.user.parameter

data class CompanyCodeBody(
        val companyCode: String
)
