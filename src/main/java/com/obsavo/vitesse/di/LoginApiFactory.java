/*
 * Static provider that creates the LoginApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.login.LoginApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LoginApiFactory {
    public static LoginApi provide(Retrofit retrofit) {
        LoginApi api = ApiModule.instance.provideLoginApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
