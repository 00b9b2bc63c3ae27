/*
 * Static provider that creates the SubscriptionsApi proxy from the given Retrofit via
 * ApiModule.instance and throws NullPointerException if the result is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SubscriptionsApiFactory {
    public static SubscriptionsApi provide(Retrofit retrofit) {
        SubscriptionsApi api = ApiModule.instance.provideSubscriptionsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
