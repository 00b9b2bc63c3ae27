/*
 * Stand-in for Stripe's StripeIntent: an intent to pay and its status.
 */
package com.stripe.android.model

interface StripeIntent {
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture")
    }
}
