package com.obsavo.vitesse.api.stripe

/**
 * The clothing size echoed back in a participant intent response.
 */
data class RunningEventParticipantClothingResponse(val size: RunningEventParticipantClothingSize)
