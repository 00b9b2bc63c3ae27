/*
 * Static provider returning the SharedPreferences from AppModule.INSTANCE.getGoalPacePreferences,
 * null-checked by Dagger's checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class CachePreferencesFactory {
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getGoalPacePreferences(application);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
