/*
 * Returns a fixed, fully qualified class name string for the PrivacyViewModel.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class PrivacyViewModelName {
    public static String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel";
    }
}
