/*
 * Retrofit interface that sends the platform, version and code as query parameters to
 * devices/apps; the body type is Unit, so only the Response status and headers carry information.
 */
package com.obsavo.vitesse.api.device

import com.obsavo.vitesse.api.tags.request.DeviceType

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceApi {

  @GET("devices/apps")
  fun checkAppVersion(
    @Query(value = "platform") platform: DeviceType,
    @Query(value = "version") version: String,
    @Query(value = "code") code: String): Flowable<Response<Unit>>
}
