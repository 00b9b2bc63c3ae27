/*
 * Request payload that PaymentApi.getPaymentIntent posts for one event participant.
 */
package com.obsavo.vitesse.api.stripe

import com.obsavo.vitesse.api.user.request.Gender
import org.joda.time.LocalDate

/**
 * The nullable fields are optional. Birthdate is a date with no time of day.
 */
data class RunningEventParticipantIntentBody(
    val eventID: String,
    val priceOptionID: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val birthdate: LocalDate,
    val email: String,
    val country: String?,
    val city: String?,
    val clothing: RunningEventParticipantClothingBody?,
    val privateCode: String?,
    val customerId: String?
)
