/*
 * Extra registration options for an event, holding only a flag for whether shirts apply.
 */
package com.obsavo.vitesse.api.events

data class AdditionalEventRegistrationFieldsResponse (
  val hasShirts : Boolean,
)
