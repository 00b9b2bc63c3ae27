/*
 * Stand-in for Stripe's ApiResultCallback (com.stripe:stripe-android, a payment service that needs
 * Stripe's servers).
 */
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
