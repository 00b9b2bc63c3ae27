/*
 * Returns a fixed, fully qualified class name string for the GarminWebViewViewModel.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class GarminWebViewViewModelName {
    public static String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel";
    }
}
