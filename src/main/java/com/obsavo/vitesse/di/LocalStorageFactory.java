/*
 * Static provider that asks LocalStorageModule.instance for a FitnessDataSource built from the
 * context, and throws NullPointerException via checkNotNullFromProvides if it is null.
 */
package com.obsavo.vitesse.di;

import android.content.Context;

import com.obsavo.vitesse.data.googlefit.FitnessDataSource;

import dagger.internal.Preconditions;

public final class LocalStorageFactory {
    public static FitnessDataSource provide(Context context) {
        FitnessDataSource storage = LocalStorageModule.instance.provideStorage(context);
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }
}
