/*
 * Static provider that creates the DeviceApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.device.DeviceApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DeviceApiFactory {
    public static DeviceApi provide(Retrofit retrofit) {
        DeviceApi api = ApiModule.instance.provideDeviceApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
