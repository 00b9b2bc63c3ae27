/*
 * Stand-in for Stripe's PaymentSession, which lets the customer pick a saved payment method on
 * Stripe's screens. There are no saved methods here: init reports the empty session data, and no
 * result of Stripe's screens ever comes back.
 */
package com.stripe.android

import android.content.Intent
import androidx.fragment.app.Fragment

class PaymentSession(private val fragment: Fragment, private val config: PaymentSessionConfig) {
    private var listener: PaymentSessionListener? = null

    fun init(listener: PaymentSessionListener) {
        CustomerSession.getInstance()
        this.listener = listener
        listener.onPaymentSessionDataChanged(PaymentSessionData(config.isShippingInfoRequired))
    }

    /** True when the result came from one of Stripe's screens; none run here. */
    fun handlePaymentData(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    interface PaymentSessionListener {
        fun onCommunicatingStateChanged(isCommunicating: Boolean)

        fun onError(errorCode: Int, errorMessage: String)

        fun onPaymentSessionDataChanged(data: PaymentSessionData)
    }
}
