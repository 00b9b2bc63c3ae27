package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class RealmInstanceFactory implements k.a.a {
    /**
     * Opens the Realm instance for the given configuration through AppModule.
     */
    public static io.realm.v provide(io.realm.y configuration) {
        io.realm.v realm = AppModule.INSTANCE.provideRealm(configuration);
        Preconditions.d(realm);
        return realm;
    }
}
