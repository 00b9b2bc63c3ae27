/*
 * Static provider that creates the HistoryApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.history.HistoryApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HistoryApiFactory {
    public static HistoryApi provide(Retrofit retrofit) {
        HistoryApi api = ApiModule.instance.provideHistoryApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
