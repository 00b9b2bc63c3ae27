/*
 * Stand-in for Stripe's CustomerSession: the current customer, whose ephemeral key it asks the
 * app's provider for at start (as Stripe prefetches it) and keeps.
 */
package com.stripe.android

import android.content.Context

class CustomerSession private constructor(private val ephemeralKeyProvider: EphemeralKeyProvider) {
    var ephemeralKey: String? = null
        private set

    private fun fetchEphemeralKey() {
        ephemeralKeyProvider.createEphemeralKey(API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) {
                // The raw response string is kept as the key; Stripe parses this JSON into an
                // ephemeral key object.
                ephemeralKey = stripeResponseJson
            }

            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                ephemeralKey = null
            }
        })
    }

    companion object {
        const val API_VERSION = "2020-08-27"
        private var instance: CustomerSession? = null

        @JvmStatic
        @JvmOverloads
        fun initCustomerSession(context: Context, ephemeralKeyProvider: EphemeralKeyProvider, shouldPrefetchEphemeralKey: Boolean = true) {
            val session = CustomerSession(ephemeralKeyProvider)
            instance = session
            if (shouldPrefetchEphemeralKey) {
                session.fetchEphemeralKey()
            }
        }

        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")

        @JvmStatic
        fun endCustomerSession() {
            instance = null
        }
    }
}
