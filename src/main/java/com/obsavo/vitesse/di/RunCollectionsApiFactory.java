/*
 * Static provider that creates the RunCollectionsApi proxy from the given Retrofit via
 * ApiModule.instance and throws NullPointerException if the result is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.collections.RunCollectionsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RunCollectionsApiFactory {
    public static RunCollectionsApi provide(Retrofit retrofit) {
        RunCollectionsApi api = ApiModule.instance.provideRunCollectionsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
