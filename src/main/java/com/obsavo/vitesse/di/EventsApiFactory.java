/*
 * Static provider that creates the EventsApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.events.EventsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class EventsApiFactory {
    public static EventsApi provide(Retrofit retrofit) {
        EventsApi api = ApiModule.instance.provideEventsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
