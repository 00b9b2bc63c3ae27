/*
 * Static provider that creates the UserApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.user.UserApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class UserApiFactory {
    public static UserApi provide(Retrofit retrofit) {
        UserApi api = ApiModule.instance.provideUserApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
