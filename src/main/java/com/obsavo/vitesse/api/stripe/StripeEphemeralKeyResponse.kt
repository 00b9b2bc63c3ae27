/*
 * Reply from getEphemeralKey, with an optional customer id.
 */
package com.obsavo.vitesse.api.stripe

data class StripeEphemeralKeyResponse(val key: String, val customerId: String?)
