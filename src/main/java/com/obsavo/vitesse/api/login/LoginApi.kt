/*
 * Declares Retrofit POST endpoints for email login, registration, password reset and Facebook
 * login, each taking one request body object.
 */
package com.obsavo.vitesse.api.login

import com.obsavo.vitesse.api.login.parameter.FbBody
import com.obsavo.vitesse.api.login.parameter.ForgotPasswordBody
import com.obsavo.vitesse.api.login.parameter.LoginBody
import com.obsavo.vitesse.api.login.parameter.RegisterBody
import com.obsavo.vitesse.api.login.response.LoginResponse
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    /**
     * Each call yields a Flowable of the whole Response, so callers can check HTTP status before
     * reading the body.
     */
    @POST("users/sessions")
    fun login(@Body user: LoginBody): Flowable<Response<LoginResponse>>

    @POST("users")
    fun registerUser(@Body body: RegisterBody): Flowable<Response<LoginResponse>>

    @POST("users/password-reset")
    fun resetPassword(@Body forgotPasswordBody: ForgotPasswordBody): Flowable<Response<Unit>>

    @POST("users/facebook")
    fun loginFb(@Body user: FbBody): Flowable<Response<LoginResponse>>
}
