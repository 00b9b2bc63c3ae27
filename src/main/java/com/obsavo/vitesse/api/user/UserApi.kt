/*
 * Retrofit interface for the signed-in user's account: password, profile details, push token,
 * company code, measuring system, time zone, goal paces and newsletter consent. Every call returns
 * a Flowable of Response, so non-2xx HTTP statuses arrive as emitted values and callers must check
 * isSuccessful themselves. Network failures surface as onError. The Flowables are cold, so no
 * request is sent until one is subscribed.
 */
package com.obsavo.vitesse.api.user

import com.obsavo.vitesse.api.user.parameter.ChangePasswordBody
import com.obsavo.vitesse.api.user.parameter.CompanyCodeBody
import com.obsavo.vitesse.api.user.parameter.FirebaseTokenBody
import com.obsavo.vitesse.api.user.parameter.GoalPaceBody
import com.obsavo.vitesse.api.user.parameter.MeasuringSystemBody
import com.obsavo.vitesse.api.user.parameter.TimeZoneOffsetBody
import com.obsavo.vitesse.api.user.parameter.UserContactBody
import com.obsavo.vitesse.api.user.parameter.UserDetailsBody
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.api.user.response.CompanyForUserResponse
import com.obsavo.vitesse.api.user.response.GoalPaceResponse
import com.obsavo.vitesse.api.user.response.UserDetailsResponse
import io.reactivex.Flowable
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    @PUT("users/me/password")
    fun changeUserPassword(@Body password: ChangePasswordBody): Flowable<Response<Unit>>

    /**
     * Replaces the profile through the users collection with a UserDetailsBody. By contrast,
     * updateDetails posts a UserDetailsRequest to users/me/details. Both emit the updated
     * UserDetailsResponse.
     */
    @PUT("users")
    fun updateUser(@Body user: UserDetailsBody): Flowable<Response<UserDetailsResponse>>

    @GET("users/me/details")
    fun getDetails(): Flowable<Response<UserDetailsResponse>>

    @POST("users/me/details")
    fun updateDetails(@Body user: UserDetailsRequest): Flowable<Response<UserDetailsResponse>>

    @POST("users/me/firebase-token")
    fun setFirebaseToken(@Body token: FirebaseTokenBody): Flowable<Response<Unit>>

    /**
     * Unlike the other setters here, this one returns a CompanyForUserResponse body rather than
     * Unit.
     */
    @PUT("users/me/company-code")
    fun setCompanyCode(@Body code: CompanyCodeBody): Flowable<Response<CompanyForUserResponse>>

    @PUT("users/me/measuring-system")
    fun setMeasuringSystem(@Body measuringSystem: MeasuringSystemBody): Flowable<Response<Unit>>

    @PUT("users/me/timezone")
    fun setUserTimeZone(@Body timeZoneOffsetBody: TimeZoneOffsetBody): Flowable<Response<Unit>>

    @GET("users/me/goal-paces")
    fun getGoalPaceValues(): Flowable<Response<GoalPaceResponse>>

    /**
     * Retrofit URL-encodes type into the path, so a type of "abc" posts to
     * users/me/goal-paces/abc.
     */
    @POST("users/me/goal-paces/{type}")
    fun addGoalPace(
            @Path("type") type: String,
            @Body pace: GoalPaceBody
    ): Flowable<Response<Unit>>

    @PUT("users/me/contacts")
    fun updateUserContactPreferences(
            @Body enabled: UserContactBody
    ): Flowable<Response<Unit>>
}
