package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class DefaultStringFactory implements k.a.a {
    /**
     * Returns a newly created UUID from AppModule each time it is called.
     */
    public static String provide() {
        String uuid = AppModule.INSTANCE.createUuid();
        Preconditions.d(uuid);
        return uuid;
    }
}
