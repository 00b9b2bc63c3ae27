/*
 * Passes the given RealmConfiguration to AppModule.INSTANCE.provideRealm and returns the Realm,
 * throwing NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class RealmInstanceFactory {
    public static io.realm.Realm provide(io.realm.RealmConfiguration configuration) {
        io.realm.Realm realm = AppModule.INSTANCE.provideRealm(configuration);
        Preconditions.checkNotNullFromProvides(realm);
        return realm;
    }
}
