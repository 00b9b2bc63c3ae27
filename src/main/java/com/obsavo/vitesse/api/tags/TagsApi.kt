/*
 * Declares the Retrofit endpoints for tags, runs, workout feedback and workout upload. Each call
 * returns a Flowable of the raw Response, so callers check the HTTP status themselves instead of
 * receiving an error for non-success codes.
 */
package com.obsavo.vitesse.api.tags

import com.obsavo.vitesse.api.tags.request.WorkoutSummaryRequest
import com.obsavo.vitesse.api.tags.request.WorkoutSummaryResponse
import com.obsavo.vitesse.utils.UnitOfMeasure

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TagsApi {

    @GET("tags/main")
    fun getTags(@Query("measuringSystem") measuringSystem: UnitOfMeasure): Flowable<Response<TagsResponse>>

    @GET("tags/browsable")
    fun getAllBrowsableTags(@Query("perPage") perPage: Int,
                            @Query("page") page: Int): Flowable<Response<TagsResponse>>

    /**
     * The id list becomes one tags query parameter per element, for example tags=a&tags=b.
     */
    @GET("runs")
    fun getRuns(@Query("tags") ids: List<String>,
                @Query("measuringSystem") measuringSystem: UnitOfMeasure): Flowable<Response<RunsData>>

    @GET("runs/{id}")
    fun getRun(@Path("id") id: String): Flowable<Response<RunDetailResponse>>

    @GET("runs/goalPace/{type}")
    fun getRunForGoalPaceCalculation(@Path("type") type: String?): Flowable<Response<RunDetailResponse>>

    @PUT("users/me/workouts/{id}/feedback")
    fun updateFeedback(@Path("id") id: String, @Body body: FeedbackBody): Flowable<Response<FeedbackBody>>

    /**
     * Retrofit rejects a null path value, so id must be set before this call is made.
     */
    @POST("runs/{id}/workout")
    fun uploadRun(@Path("id") id: String?, @Body body: WorkoutSummaryRequest): Flowable<Response<WorkoutSummaryResponse>>
}
