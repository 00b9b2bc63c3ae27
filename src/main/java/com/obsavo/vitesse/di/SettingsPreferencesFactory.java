package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SettingsPreferencesFactory implements k.a.a {
    /**
     * Hands out the run settings preferences from AppModule, passed through Preconditions.d.
     */
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getRunSettingsPreferences(application);
        Preconditions.d(preferences);
        return preferences;
    }
}
