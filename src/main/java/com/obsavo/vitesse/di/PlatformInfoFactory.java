/*
 * Static provider returning the AndroidResourceProvider that ApiModule.instance builds from the
 * application, typed as ResourceProvider and null-checked by checkNotNullFromProvides.
 */
package com.obsavo.vitesse.di;

import android.app.Application;

import com.obsavo.vitesse.utils.ResourceProvider;

import dagger.internal.Preconditions;

public final class PlatformInfoFactory {
    public static ResourceProvider provide(Application application) {
        ResourceProvider resourceProvider = ApiModule.instance.provideDeviceInfo(application);
        Preconditions.checkNotNullFromProvides(resourceProvider);
        return resourceProvider;
    }
}
