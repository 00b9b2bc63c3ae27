package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class CachePreferencesFactory implements k.a.a {
    /**
     * Hands out the goal pace preferences from AppModule, despite this factory's cache name.
     */
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getGoalPacePreferences(application);
        Preconditions.d(preferences);
        return preferences;
    }
}
