package com.obsavo.vitesse.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class CryptoFactory implements k.a.a {
    /**
     * Gets the crypting helper built by AppModule from the application, passed through
     * Preconditions.d.
     */
    public static com.obsavo.androidrxcrypting.b provide(Application application) {
        com.obsavo.androidrxcrypting.b crypting = AppModule.INSTANCE.provideCrypting(application);
        Preconditions.d(crypting);
        return crypting;
    }
}
