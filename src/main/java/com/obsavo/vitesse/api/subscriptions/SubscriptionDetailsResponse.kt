/*
 * Subscription state from the server: the token, a subscribed flag and an optional expiry.
 */
package com.obsavo.vitesse.api.subscriptions

import org.joda.time.DateTime

data class SubscriptionDetailsResponse(
    val tokenId: String?,
    val isSubscribed: Boolean,
    val expiryDate: DateTime?
)
