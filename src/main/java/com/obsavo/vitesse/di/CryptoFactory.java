package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class CryptoFactory {
    /**
     * Gets the crypting helper built by AppModule from the application, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static com.obsavo.androidrxcrypting.KeyStoreCipher provide(Application application) {
        com.obsavo.androidrxcrypting.KeyStoreCipher crypting = AppModule.INSTANCE.provideCrypting(application);
        Preconditions.checkNotNullFromProvides(crypting);
        return crypting;
    }
}
