package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class RealmConfigurationFactory implements k.a.a {
    /**
     * Returns the Realm configuration from AppModule, passed through Preconditions.d.
     */
    public static io.realm.y provide() {
        io.realm.y realmConfiguration = AppModule.INSTANCE.provideRealmConfiguration();
        Preconditions.d(realmConfiguration);
        return realmConfiguration;
    }
}
