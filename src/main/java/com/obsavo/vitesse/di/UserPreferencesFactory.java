package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class UserPreferencesFactory implements k.a.a {
    /**
     * Hands out the credentials preferences from AppModule, despite this factory's user name.
     */
    public static SharedPreferences provide(Application application) {
        SharedPreferences preferences = AppModule.INSTANCE.getCredentialsPreferences(application);
        Preconditions.d(preferences);
        return preferences;
    }
}
