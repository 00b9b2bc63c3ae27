/*
 * Request body that carries a single promo code string for redemption.
 */
package com.obsavo.vitesse.api.subscriptions

data class PromoCodeBody(
    val code: String
)
