/*
 * Lists the app version strings that AppVersionChecker recognises, each paired with a flag saying
 * whether reaching that version forces an update; only 2.5 and 2.8 carry the flag.
 */
package com.obsavo.vitesse.viewmodel.splash;

/**
 * Known app versions and whether each of them requires a forced update.
 */
public enum AppVersion {

    VER_2_5("2.5", true),

    VER_2_6("2.6", false),

    VER_2_7("2.7", false),

    VER_2_8("2.8", true),

    VER_3_0("3.0", false),

    VER_3_1("3.1", false),

    VER_3_2("3.2", false),

    VER_3_2_1("3.2.1", false),

    VER_3_2_2("3.2.2", false);

    private final String version;

    private final boolean forced;

    AppVersion(String version, boolean forced) {
        this.version = version;
        this.forced = forced;
    }

    public final boolean isForced() {
        return forced;
    }

    public final String getVersion() {
        return version;
    }
}
