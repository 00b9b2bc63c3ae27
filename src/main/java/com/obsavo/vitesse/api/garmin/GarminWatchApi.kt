/*
 * Retrofit interface for backend calls that fetch a consumer secret by type, store a user's Garmin
 * token pair, upload a run and log out. Each call emits the raw Retrofit Response, so HTTP error
 * statuses arrive as values rather than as Flowable errors.
 */
package com.obsavo.vitesse.api.garmin

import com.obsavo.vitesse.api.garmin.body.GarminUploadRunBody
import com.obsavo.vitesse.api.garmin.body.GarminUserCredentialBody
import com.obsavo.vitesse.api.garmin.response.GarminAPIConsumerSecretResponse
import com.obsavo.vitesse.api.garmin.response.GarminUserCredentialResponse
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GarminWatchApi {
    @GET("garmin/api-secret/{type}")
    fun getApiConsumerSecret(@Path("type") type: String): Flowable<Response<GarminAPIConsumerSecretResponse>>

    @PUT("garmin/user-credential")
    fun updateUserCredentials(@Body body: GarminUserCredentialBody): Flowable<Response<GarminUserCredentialResponse>>

    /**
     * With a Unit body, the status code alone tells whether the upload succeeded.
     */
    @POST("garmin/upload")
    fun uploadGarminRun(@Body body: GarminUploadRunBody): Flowable<Response<Unit>>

    @DELETE("garmin/log-out/{type}")
    fun logOutUser(@Path("type") type: String): Flowable<Response<Unit>>
}
