package com.obsavo.vitesse.api.userhealth

import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.user.parameter.ChangeHealthDataProviderTypeBody
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.user.response.UserDetailsResponse
import com.obsavo.vitesse.api.userhealth.request.GoogleFitDataBody
import com.obsavo.vitesse.api.userhealth.response.DailyHealthActivitySummaryResponse
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse
import io.reactivex.Flowable
import p.Response
import p.b0.Body
import p.b0.GET
import p.b0.POST
import p.b0.PUT
import p.b0.Query

/**
 * Retrofit-style endpoints; each call returns a Flowable wrapping the raw Response, so callers
 * must check the status code themselves.
 */
interface UserHealthApi {

    @PUT("users/me/health/provider-type")
    fun changeHealthDataProviderType(@Body body: ChangeHealthDataProviderTypeBody): Flowable<Response<UserDetailsResponse>>

    /**
     * Provider and activity type travel as query parameters, while the data points themselves go
     * in the JSON body.
     */
    @POST("user-health")
    fun submitGoogleFitData(@Query("providerType") type: ProviderType,
                            @Query("activityType") activityType: ActivityType,
                            @Body body: GoogleFitDataBody): Flowable<Response<HealthActivityUpdatedResponse>>

    @GET("user-health/daily-summary")
    fun getGoogleFitDailyData(): Flowable<Response<DailyHealthActivitySummaryResponse>>

    /**
     * Same path as the POST, read with GET; both map to HealthActivityUpdatedResponse.
     */
    @GET("user-health")
    fun getLastGoogleFitSyncDate(): Flowable<Response<HealthActivityUpdatedResponse>>

}
