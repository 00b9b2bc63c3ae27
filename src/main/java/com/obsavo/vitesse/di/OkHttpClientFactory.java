/*
 * Builds the OkHttpClient through ApiModule.instance from the session preferences, which its auth
 * interceptor reads on each request, and null-checks the client before returning it.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.utils.SessionPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    public static OkHttpClient provide(SessionPreferences userSession) {
        OkHttpClient okHttpClient = ApiModule.instance.provideOkHttpClient(userSession);
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }
}
