package com.obsavo.vitesse.api.stripe

/**
 * Wraps the clothing size sent with a participant registration.
 */
data class RunningEventParticipantClothingBody(val size: RunningEventParticipantClothingSize)
