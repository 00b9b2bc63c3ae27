/*
 * Hands callers a fixed class-name string. Renaming or moving that view model does not update this
 * string.
 */
package com.obsavo.vitesse.viewmodel.settings;

/**
 * Gives the fully qualified class name of HeartRateSensorsViewModel as a constant string.
 */
public final class HeartRateSensorsViewModelName {
    public static String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.HeartRateSensorsViewModel";
    }
}
