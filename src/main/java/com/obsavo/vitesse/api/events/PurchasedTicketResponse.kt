/*
 * Wraps only the id of a purchased ticket, with no other fields.
 */
package com.obsavo.vitesse.api.events

data class PurchasedTicketResponse(
        val id: String
)
