/*
 * Returns the string from AppModule.INSTANCE.createUuid after Dagger's null check, which throws
 * NullPointerException on null.
 */
package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class DefaultStringFactory {
    public static String provide() {
        String uuid = AppModule.INSTANCE.createUuid();
        Preconditions.checkNotNullFromProvides(uuid);
        return uuid;
    }
}
