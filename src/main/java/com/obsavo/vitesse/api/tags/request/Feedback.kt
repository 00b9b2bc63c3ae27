/*
 * Lists four effort ratings, from EASY to BRUTAL, for workout feedback.
 */
package com.obsavo.vitesse.api.tags.request

enum class Feedback {
    EASY, SO_SO, INTENSE, BRUTAL
}
