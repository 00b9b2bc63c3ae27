/*
 * Stand-in for Stripe's ConfirmPaymentIntentParams: which payment intent to confirm with which
 * card.
 */
package com.stripe.android.model

data class ConfirmPaymentIntentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ) = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
