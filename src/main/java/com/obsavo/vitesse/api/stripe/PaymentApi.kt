/*
 * Retrofit interface for the payment endpoints. Each call returns a Flowable that wraps the full
 * Response, so HTTP error statuses arrive as values.
 */
package com.obsavo.vitesse.api.stripe

import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {

    @GET("payments/ephemeral-key/{api-version}")
    fun getEphemeralKey(@Path("api-version") apiVersion: String): Flowable<Response<StripeEphemeralKeyResponse>>

    /**
     * Sends a participant's registration details and gets back the stored details.
     */
    @POST("payments/participant-intent")
    fun getPaymentIntent(@Body body: RunningEventParticipantIntentBody): Flowable<Response<RunningEventParticipantIntentResponse>>
}
