/*
 * Declares the Retrofit endpoints for the current user's training plan; each returns an RxJava
 * Flowable of the raw HTTP Response.
 */
package com.obsavo.vitesse.api.coach

import com.obsavo.vitesse.api.coach.response.TrainingPlanBody
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CoachApi {

    /**
     * POST and GET share one path and both yield a TrainingPlanResponse.
     */
    @POST("users/me/plans")
    fun submitTrainingPlansType(@Body trainingPlanBody: TrainingPlanBody): Flowable<Response<TrainingPlanResponse>>

    @GET("users/me/plans")
    fun getTrainingPlans(): Flowable<Response<TrainingPlanResponse>>
}
