/*
 * Retrofit interface for the signed-in user's workouts under users/me: a paged list, an overall
 * summary, per-workout splits, full detail and deletion. Every call emits the raw Response, so
 * callers must check status codes themselves, because HTTP failures come through as emitted values
 * rather than as errors.
 */
package com.obsavo.vitesse.api.history

import com.obsavo.vitesse.api.history.response.HistoryResponse
import com.obsavo.vitesse.api.history.response.SplitResponse
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse
import com.obsavo.vitesse.api.history.response.WorkoutsSummaryResponse
import com.obsavo.vitesse.utils.UnitOfMeasure
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryApi {

    /**
     * Paging is by page number; HistoryResponse returns page and totalPages so the caller knows
     * when to stop.
     */
    @GET("users/me/workouts")
    fun getWorkoutHistory(
        @Query("perPage") perPage: Int,
        @Query("page") page: Int
    ): Flowable<Response<HistoryResponse>>

    @GET("users/me/workouts/summary")
    fun getWorkoutsSummary(): Flowable<Response<WorkoutsSummaryResponse>>

    /**
     * The caller picks the unit system for the splits, sent as a query value.
     */
    @GET("users/me/workouts/{workout-id}/splits")
    fun getWorkoutSplits(
        @Path("workout-id") id: String,
        @Query("measuringSystem") measuringSystem: UnitOfMeasure
    ): Flowable<Response<SplitResponse>>

    @GET("users/me/workouts/{id}")
    fun getWorkoutById(@Path("id") id: String): Flowable<Response<WorkoutFullResponse>>

    @DELETE("users/me/workouts/{workout-id}")
    fun deleteWorkoutById(@Path("workout-id") id: String): Flowable<Response<Unit>>

}
