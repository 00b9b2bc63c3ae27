/*
 * Static provider that creates the UserHealthApi proxy from the given Retrofit via
 * ApiModule.instance and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.userhealth.UserHealthApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class UserHealthApiFactory {
    public static UserHealthApi provide(Retrofit retrofit) {
        UserHealthApi api = ApiModule.instance.provideUserHealthApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
