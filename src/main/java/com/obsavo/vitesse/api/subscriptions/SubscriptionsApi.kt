/*
 * Declares three Retrofit subscription endpoints, and each result arrives through an RxJava
 * Flowable. The calls post a purchase token, redeem a promo code for a given user id, and fetch
 * the current subscription details.
 */
package com.obsavo.vitesse.api.subscriptions

import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionsApi {

    @POST("subscription/android/me")
    fun sendUserPurchaseToken(
        @Body subscriptionTokenBody: SubscriptionTokenBody
    ): Flowable<SubscriptionDetailsResponse>

    /**
     * Wrapped in Response so callers can read the HTTP status and error body, where the other two
     * calls surface non-2xx replies as stream errors.
     */
    @POST("subscription/promoCode/{user-id}")
    fun subscribeUserWithPromoCode(
        @Path("user-id") userId: String,
        @Body promoCode: PromoCodeBody
    ): Flowable<Response<SubscriptionDetailsResponse>>

    @GET("subscription/me")
    fun getUserSubscriptionDetails(): Flowable<SubscriptionDetailsResponse>

}
