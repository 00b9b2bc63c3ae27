/*
 * Static provider that creates the PaymentApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.stripe.PaymentApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PaymentApiFactory {
    public static PaymentApi provide(Retrofit retrofit) {
        PaymentApi api = ApiModule.instance.providePaymentApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
