/*
 * Flat payload describing one user: identity, role, body measurements, gender, runner type, unit
 * preference, newsletter and terms flags, subscription state with expiry, authorized Garmin API
 * kinds, optional company branding and health data provider. Only birthDay is annotated to render
 * as a yyyy-MM-dd string; expiryDate has no format annotation.
 */
package com.obsavo.vitesse.api.user.response

import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.fasterxml.jackson.annotation.JsonFormat
import org.joda.time.DateTime

/**
 * Nullable fields may be absent, but authorizedGarminAPITypes is non-null and may be an empty
 * list.
 */
data class UserDetailsResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val authority: Authority,
    val weight: Double,
    val height: Double,
    val gender: Gender,
    val runnerType: TypeOfRunner?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    val birthDay: DateTime,
    val imageURL: String?,
    val newsletterSubscriptionEnabled: Boolean,
    val measuringSystem: UnitOfMeasure?,
    val authorizedGarminAPITypes: List<GarminApiType>,
    val hasAcceptedTermsAndCondition: Boolean,
    val isSubscribed: Boolean,
    val expiryDate: DateTime?,
    val companyForUserResponse: CompanyForUserResponse?,
    val healthDataProviderType: ProviderType?
)
