/*
 * Reports a forced update only when the current version string differs from the one stored in
 * preferences and also matches an AppVersion entry flagged as forced, while saveAppVersion records
 * the current version. Call shouldForceUpdate before saveAppVersion, because saving makes the
 * stored and current strings equal, which turns the check false.
 */
package com.obsavo.vitesse.viewmodel.splash;

import com.obsavo.vitesse.data.theme.UserPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether the current app version requires a forced update,
 * comparing it with the last version stored in the user preferences.
 */
public final class AppVersionChecker {

    private final Provider<String> appVersion;

    private final UserPreferences userSharedPreferences;

    public AppVersionChecker(final Provider<String> appVersion, final UserPreferences userSharedPreferences) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(userSharedPreferences, "userSharedPreferences");
        this.appVersion = appVersion;
        this.userSharedPreferences = userSharedPreferences;
    }

    public final boolean shouldForceUpdate() {
        // Example: stored 2.7 and current 2.8 counts as changed, and VER_2_8 is forced, so the
        // result is true; a current 2.9 matches no entry, so the result is false.
        return isVersionChanged() && needsForcedUpdate();
    }

    public final void saveAppVersion() {
        userSharedPreferences.setUserVersion(appVersion.get());
    }

    private boolean isVersionChanged() {
        // areEqual is null-safe, so a null stored version differs from any non-null current
        // version.
        return !Intrinsics.areEqual(userSharedPreferences.getUserVersion(), appVersion.get());
    }

    private boolean needsForcedUpdate() {
        AppVersion matchingVersion = findMatchingVersion();
        return matchingVersion != null && matchingVersion.isForced();
    }

    private AppVersion findMatchingVersion() {
        AppVersion[] allKnownVersions = AppVersion.values();
        for (AppVersion knownVersion : allKnownVersions) {
            if (Intrinsics.areEqual(knownVersion.getVersion(), appVersion.get())) {
                return knownVersion;
            }
        }
        return null;
    }
}
