/*
 * Static provider that forwards the application, converter factory, call adapter factory and
 * OkHttpClient supplied by the caller to ApiModule.instance.provideRetrofit and null-checks the
 * result, so the returned Retrofit carries those JSON, Rx and HTTP settings.
 */
package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RetrofitFactory {
    public static Retrofit provide(Application application, JacksonConverterFactory converterFactory, RxJava2CallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
        Retrofit retrofit = ApiModule.instance.provideRetrofit(application, converterFactory, adapterFactory, okHttpClient);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
