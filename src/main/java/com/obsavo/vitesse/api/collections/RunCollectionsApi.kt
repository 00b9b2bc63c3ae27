/*
 * Retrofit interface for run collections: one call lists all collections as a paged response, the
 * other fetches a single collection's runs by id. Each call returns an RxJava Flowable wrapping
 * the raw Retrofit Response, so callers check the HTTP status themselves.
 */
package com.obsavo.vitesse.api.collections

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RunCollectionsApi {

  @GET("collections")
  fun getAllCollections(): Flowable<Response<PagedResponse<RunCollectionEssenceResponse>>>

  @GET("collections/{collection-id}")
  fun getCollectionWorkouts(@Path("collection-id") collectionId: String): Flowable<Response<RunCollectionFullResponse>>
}
