/*
 * Null-checked static provider for the Realm configuration; RealmInstanceFactory takes a
 * configuration like this as its input and passes it to AppModule.provideRealm.
 */
package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class RealmConfigurationFactory {
    /**
     * Returns the Realm configuration from AppModule, passed through Preconditions.checkNotNullFromProvides.
     */
    public static io.realm.RealmConfiguration provide() {
        io.realm.RealmConfiguration realmConfiguration = AppModule.INSTANCE.provideRealmConfiguration();
        Preconditions.checkNotNullFromProvides(realmConfiguration);
        return realmConfiguration;
    }
}
