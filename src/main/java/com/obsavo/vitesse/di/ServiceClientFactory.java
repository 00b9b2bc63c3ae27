package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ServiceClientFactory implements k.a.a {
    /**
     * Gets the BLE client built by AppModule from the application, passed through Preconditions.d.
     */
    public static h.j.a.d0 provide(Application application) {
        h.j.a.d0 serviceClient = AppModule.INSTANCE.provideRxBleClient(application);
        Preconditions.d(serviceClient);
        return serviceClient;
    }
}
