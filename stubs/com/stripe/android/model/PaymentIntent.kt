/*
 * Stand-in for Stripe's PaymentIntent model.
 */
package com.stripe.android.model

data class PaymentIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?
) : StripeIntent
