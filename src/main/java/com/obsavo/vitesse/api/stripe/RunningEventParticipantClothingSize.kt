/*
 * Clothing sizes a participant can pick, from XS up to XXL.
 */
package com.obsavo.vitesse.api.stripe

enum class RunningEventParticipantClothingSize {
    XS,
    S,
    M,
    L,
    XL,
    XXL
}
