/*
 * provideRetrofit returns the RxJava2 call adapter factory from
 * ApiModule.instance.provideAdapterFactory, and throws NullPointerException if that is null.
 */
package com.obsavo.vitesse.di;

public final class RetrofitProvider {
    public static retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory provideRetrofit() {
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory provideRetrofit = ApiModule.instance.provideAdapterFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(provideRetrofit);
        return provideRetrofit;
    }
}
