/*
 * Stand-in for Stripe's PaymentMethodCreateParams: the card details entered for a payment.
 */
package com.stripe.android.model

data class PaymentMethodCreateParams(
    val cardNumber: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String
) {
    override fun toString() = "PaymentMethodCreateParams(card ending ${cardNumber.takeLast(4)})"
}
