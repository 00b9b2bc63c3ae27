/*
 * Stand-in for Stripe's EphemeralKeyUpdateListener.
 */
package com.stripe.android

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)

    fun onKeyUpdateFailure(responseCode: Int, message: String)
}
