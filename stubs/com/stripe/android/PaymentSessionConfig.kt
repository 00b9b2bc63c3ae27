/*
 * Stand-in for Stripe's PaymentSessionConfig.
 */
package com.stripe.android

import com.stripe.android.model.PaymentMethod

class PaymentSessionConfig private constructor(
    val paymentMethodTypes: List<PaymentMethod.Type>,
    val shouldShowGooglePay: Boolean,
    val isShippingInfoRequired: Boolean,
    val isShippingMethodRequired: Boolean
) {
    class Builder {
        private var paymentMethodTypes = listOf(PaymentMethod.Type.Card)
        private var shouldShowGooglePay = false
        private var shippingInfoRequired = true
        private var shippingMethodsRequired = true

        fun setPaymentMethodTypes(paymentMethodTypes: List<PaymentMethod.Type>) = apply { this.paymentMethodTypes = paymentMethodTypes }

        fun setShouldShowGooglePay(shouldShowGooglePay: Boolean) = apply { this.shouldShowGooglePay = shouldShowGooglePay }

        fun setShippingInfoRequired(shippingInfoRequired: Boolean) = apply { this.shippingInfoRequired = shippingInfoRequired }

        fun setShippingMethodsRequired(shippingMethodsRequired: Boolean) = apply { this.shippingMethodsRequired = shippingMethodsRequired }

        fun build() = PaymentSessionConfig(paymentMethodTypes, shouldShowGooglePay, shippingInfoRequired, shippingMethodsRequired)
    }
}
