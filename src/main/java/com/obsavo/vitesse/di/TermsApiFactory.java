/*
 * Static provider that creates the TermsAndConditionsApi proxy from the given Retrofit via
 * ApiModule.instance and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.terms.TermsAndConditionsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TermsApiFactory {
    public static TermsAndConditionsApi provide(Retrofit retrofit) {
        TermsAndConditionsApi api = ApiModule.instance.provideTermsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
