/*
 * Static provider returning the SharedPreferences from
 * AppModule.INSTANCE.getCredentialsPreferences, null-checked by checkNotNullFromProvides, which
 * throws NullPointerException on null.
 */
package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class UserPreferencesFactory {
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getCredentialsPreferences(application);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
