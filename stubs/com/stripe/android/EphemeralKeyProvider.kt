/*
 * Stand-in for Stripe's EphemeralKeyProvider: the app's way of getting a customer key from its
 * backend.
 */
package com.stripe.android

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
