/*
 * Stand-in for Stripe's PaymentSessionData: what the payment session has gathered.
 */
package com.stripe.android

data class PaymentSessionData(
    val isShippingInfoRequired: Boolean,
    val isPaymentReadyToCharge: Boolean = false
)
