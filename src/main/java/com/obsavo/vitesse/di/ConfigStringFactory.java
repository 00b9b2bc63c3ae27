package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class ConfigStringFactory {
    /**
     * Returns the version string from AppModule, passed through Preconditions.checkNotNullFromProvides before it is
     * handed out.
     */
    public static String provide() {
        String version = AppModule.INSTANCE.getVersion();
        Preconditions.checkNotNullFromProvides(version);
        return version;
    }
}
