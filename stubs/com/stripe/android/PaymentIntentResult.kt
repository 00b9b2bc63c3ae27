/*
 * Stand-in for Stripe's PaymentIntentResult: the payment intent after a confirmation and the
 * outcome.
 */
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent, val outcome: Int) {
    companion object {
        const val OUTCOME_UNKNOWN = 0
        const val OUTCOME_SUCCEEDED = 1
        /**
         * Stripe also has canceled and timed-out outcomes.
         */
        const val OUTCOME_FAILED = 2
    }
}
