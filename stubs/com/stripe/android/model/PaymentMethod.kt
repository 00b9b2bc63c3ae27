/*
 * Stand-in for Stripe's PaymentMethod model: only its kinds are used.
 */
package com.stripe.android.model

class PaymentMethod private constructor() {
    enum class Type(val code: String) {
        Card("card")
    }
}
