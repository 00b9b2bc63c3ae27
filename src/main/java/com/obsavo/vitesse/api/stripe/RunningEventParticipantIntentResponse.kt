/*
 * Server reply to a participant intent request, mirroring the submitted details.
 */
package com.obsavo.vitesse.api.stripe

import com.obsavo.vitesse.api.user.request.Gender
import org.joda.time.DateTime

/**
 * Birthdate comes back as a DateTime. The private code returns as eventPrivateCode, with no
 * customerId, and secret may be null.
 */
data class RunningEventParticipantIntentResponse(
    val eventID: String,
    val priceOptionID: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val birthdate: DateTime,
    val email: String,
    val country: String?,
    val city: String?,
    val clothing: RunningEventParticipantClothingResponse?,
    val secret: String?,
    val eventPrivateCode: String?
)
