package com.obsavo.vitesse.api.events

// Happening either in a physical location or virtually online
enum class EventType {
  /**
   * Shown as either PHYSICAL or VIRTUAL with no fallback, so an unknown server value fails
   * deserialisation.
   */
  PHYSICAL,
  VIRTUAL
}
