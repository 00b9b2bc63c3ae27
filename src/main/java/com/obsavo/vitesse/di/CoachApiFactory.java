/*
 * Static provider that creates the CoachApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.coach.CoachApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoachApiFactory {
    public static CoachApi provide(Retrofit retrofit) {
        CoachApi api = ApiModule.instance.provideCoachApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
