/*
 * Static provider returning the SharedPreferences from AppModule.INSTANCE.getUserPreferences,
 * null-checked by checkNotNullFromProvides before it reaches the caller.
 */
package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SessionPreferencesFactory {
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getUserPreferences(application);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
