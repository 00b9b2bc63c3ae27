package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ServiceClientFactory {
    /**
     * Gets the BLE client built by AppModule from the application, passed through Preconditions.checkNotNullFromProvides.
     */
    public static com.polidea.rxandroidble2.RxBleClient provide(Application application) {
        com.polidea.rxandroidble2.RxBleClient serviceClient = AppModule.INSTANCE.provideRxBleClient(application);
        Preconditions.checkNotNullFromProvides(serviceClient);
        return serviceClient;
    }
}
