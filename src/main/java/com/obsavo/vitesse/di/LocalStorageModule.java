/*
 * Single shared instance whose provideStorage builds a new GoogleFitDataSource for the given
 * context on each call and hands it out typed as FitnessDataSource.
 */
package com.obsavo.vitesse.di;

import android.content.Context;

import com.obsavo.vitesse.data.googlefit.FitnessDataSource;
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource;

public final class LocalStorageModule {
    public static final LocalStorageModule instance = new LocalStorageModule();

    public final FitnessDataSource provideStorage(Context context) {
        return new GoogleFitDataSource(context);
    }

    private LocalStorageModule() {
    }
}
