package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

public final class ConfigStringFactory implements k.a.a {
    /**
     * Returns the version string from AppModule, passed through Preconditions.d before it is
     * handed out.
     */
    public static String provide() {
        String version = AppModule.INSTANCE.getVersion();
        Preconditions.d(version);
        return version;
    }
}
