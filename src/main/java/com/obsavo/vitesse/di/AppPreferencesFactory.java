package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class AppPreferencesFactory {
    /**
     * Hands out the calorie measurement preferences from AppModule, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getCalorieMeasurementPreferences(application);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
