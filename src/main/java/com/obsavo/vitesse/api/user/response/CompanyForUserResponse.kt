/*
 * Carries a company's name with an optional logo and optional style for a user.
 */
package com.obsavo.vitesse.api.user.response

import com.obsavo.vitesse.api.tags.ImageResponse

data class CompanyForUserResponse(
    val name: String,
    val logo: ImageResponse?,
    val companyStyle: CompanyStyleResponse?
)
