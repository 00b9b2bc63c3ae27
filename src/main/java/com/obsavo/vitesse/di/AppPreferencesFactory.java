package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class AppPreferencesFactory implements k.a.a {
    /**
     * Hands out the calorie measurement preferences from AppModule, passed through
     * Preconditions.d.
     */
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getCalorieMeasurementPreferences(application);
        Preconditions.d(preferences);
        return preferences;
    }
}
