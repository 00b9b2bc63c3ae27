/*
 * Returns a fixed, fully qualified class name string for the HealthDataSourceViewModel.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class HealthDataSourceViewModelName {
    public static String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel";
    }
}
