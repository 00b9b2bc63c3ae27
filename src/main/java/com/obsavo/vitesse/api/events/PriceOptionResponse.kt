/*
 * Holds one price option: its id, name, description, optional price, currency and an expiry time.
 */
package com.obsavo.vitesse.api.events

import org.joda.time.DateTime

data class PriceOptionResponse(
        val id: String,
        val name: String,
        val description: String,
        val price: Double?,
        val currency: String,
        val validUntil: DateTime
)
