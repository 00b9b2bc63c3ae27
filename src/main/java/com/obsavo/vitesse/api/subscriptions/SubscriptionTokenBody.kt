/*
 * Request body that sends a purchase token with its package and subscription identifiers.
 */
package com.obsavo.vitesse.api.subscriptions

data class SubscriptionTokenBody(
    val tokenId: String,
    val packageName: String,
    val subscriptionId: String
)
