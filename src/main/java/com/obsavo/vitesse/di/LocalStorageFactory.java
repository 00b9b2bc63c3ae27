package com.obsavo.vitesse.di;

import android.content.Context;

import com.obsavo.vitesse.data.googlefit.FitnessDataSource;

import dagger.internal.Preconditions;

public final class LocalStorageFactory implements k.a.a {
    /**
     * Returns a new Google Fit data source from LocalStorageModule on each call.
     */
    public static FitnessDataSource provide(Context context) {
        FitnessDataSource storage = LocalStorageModule.instance.provideStorage(context);
        Preconditions.d(storage);
        return storage;
    }
}
