/*
 * Stand-in for Stripe's Stripe client, which confirms payments on Stripe's servers. Nothing is
 * ever charged here: a confirmation returns, as Stripe's confirmation screen does, an activity
 * result (request code 50000) to the fragment, and onPaymentResult reports the payment intent as
 * still requiring a payment method. Only a test's own call to confirmNextPaymentForTest makes the
 * confirmation of that client secret succeed.
 */
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

/**
 * The publishable key is never checked, whereas Stripe's client throws IllegalArgumentException
 * for a blank or secret key.
 */
class Stripe(context: Context, private val publishableKey: String) {

    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        val result = Intent().putExtra(EXTRA_CLIENT_SECRET, confirmPaymentIntentParams.clientSecret)
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, result)
            }
        }
    }

    /** False when the result is not a payment confirmation's. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || clientSecret == null) {
            return false
        }
        // Removing the secret means one confirmNextPaymentForTest call makes exactly one
        // confirmation succeed; a repeat gets the failed outcome.
        val paid = synchronized(testPayments) { testPayments.remove(clientSecret) }
        callback.onSuccess(
            if (paid) {
                PaymentIntentResult(PaymentIntent(clientSecret, StripeIntent.Status.Succeeded), PaymentIntentResult.OUTCOME_SUCCEEDED)
            } else {
                PaymentIntentResult(PaymentIntent(clientSecret, StripeIntent.Status.RequiresPaymentMethod), PaymentIntentResult.OUTCOME_FAILED)
            }
        )
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private const val EXTRA_CLIENT_SECRET = "com.stripe.android.client_secret"
        private val testPayments = mutableSetOf<String>()

        /** Test hook: the next confirmation of this payment intent succeeds. */
        @JvmStatic
        fun confirmNextPaymentForTest(clientSecret: String) {
            synchronized(testPayments) { testPayments.add(clientSecret) }
        }
    }
}
