package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class BillingFactory implements k.a.a {
    /**
     * Gets the billing client built by AppModule from the application, passed through
     * Preconditions.d.
     */
    public static com.gen.rxbilling.a.b provide(Application application) {
        com.gen.rxbilling.a.b billing = AppModule.INSTANCE.provideRxBilling(application);
        Preconditions.d(billing);
        return billing;
    }
}
