/*
 * Retrofit endpoint that POSTs acceptance of the terms with no body, emitting the raw Response of
 * Unit.
 */
package com.obsavo.vitesse.api.terms

import io.reactivex.Flowable
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.POST

interface TermsAndConditionsApi {

    @POST("termsAndConditions/accept")
    fun acceptTermsAndConditions(): Flowable<Response<Unit>>

}
