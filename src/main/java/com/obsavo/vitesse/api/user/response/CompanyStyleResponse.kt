/*
 * Company branding: two colour strings and a required app logo image.
 */
package com.obsavo.vitesse.api.user.response

import com.obsavo.vitesse.api.tags.ImageResponse

data class CompanyStyleResponse(
    val mainColor: String,
    val secondaryColor: String,
    val appLogo: ImageResponse
)
