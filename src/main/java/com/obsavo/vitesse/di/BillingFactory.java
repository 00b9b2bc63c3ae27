package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class BillingFactory {
    /**
     * Gets the billing client built by AppModule from the application, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static com.gen.rxbilling.client.RxBilling provide(Application application) {
        com.gen.rxbilling.client.RxBilling billing = AppModule.INSTANCE.provideRxBilling(application);
        Preconditions.checkNotNullFromProvides(billing);
        return billing;
    }
}
