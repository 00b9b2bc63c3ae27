/*
 * Purchases returned by getUserPurchasesForEvent: a list of purchased ticket entries for one user
 * and event.
 */
package com.obsavo.vitesse.api.events

data class EventPurchasesResponse (
  val purchasedTicketsIds : List<PurchasedTicketResponse>
)
