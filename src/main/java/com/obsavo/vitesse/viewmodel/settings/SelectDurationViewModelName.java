/*
 * Returns the constant class-name string that SelectDurationViewModelKey hands out as its key.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class SelectDurationViewModelName {
    public static final String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel";
    }
}
