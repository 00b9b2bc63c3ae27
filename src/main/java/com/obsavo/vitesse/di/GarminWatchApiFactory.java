/*
 * Static provider that creates the GarminWatchApi proxy from the given Retrofit via
 * ApiModule.instance and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.garmin.GarminWatchApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GarminWatchApiFactory {
    public static GarminWatchApi provide(Retrofit retrofit) {
        GarminWatchApi api = ApiModule.instance.provideGarminWatchApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
