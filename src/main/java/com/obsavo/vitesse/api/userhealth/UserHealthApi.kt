/*
 * Retrofit interface for the health-data endpoints. Every call returns an RxJava Flowable wrapping
 * a Retrofit Response, so HTTP error statuses come back as a Response the caller must check rather
 * than as a thrown error.
 */
package com.obsavo.vitesse.api.userhealth

import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.user.parameter.ChangeHealthDataProviderTypeBody
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.user.response.UserDetailsResponse
import com.obsavo.vitesse.api.userhealth.request.GoogleFitDataBody
import com.obsavo.vitesse.api.userhealth.response.DailyHealthActivitySummaryResponse
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserHealthApi {

    /**
     * Sets the user's health data provider and returns the updated user details.
     */
    @PUT("users/me/health/provider-type")
    fun changeHealthDataProviderType(@Body body: ChangeHealthDataProviderTypeBody): Flowable<Response<UserDetailsResponse>>

    /**
     * Provider and activity type go in the query string; the point list goes in the JSON body.
     */
    @POST("user-health")
    fun submitGoogleFitData(@Query("providerType") type: ProviderType,
                            @Query("activityType") activityType: ActivityType,
                            @Body body: GoogleFitDataBody): Flowable<Response<HealthActivityUpdatedResponse>>

    @GET("user-health/daily-summary")
    fun getGoogleFitDailyData(): Flowable<Response<DailyHealthActivitySummaryResponse>>

    /**
     * Uses the same response type as the submit call, so callers read per-type last-sync
     * timestamps here too.
     */
    @GET("user-health")
    fun getLastGoogleFitSyncDate(): Flowable<Response<HealthActivityUpdatedResponse>>

}
