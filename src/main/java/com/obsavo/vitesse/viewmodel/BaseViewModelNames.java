/*
 * Returns the fully qualified base view model class name as a constant string.
 */
package com.obsavo.vitesse.viewmodel;

public final class BaseViewModelNames {

    public static String baseViewModelName() {
        return "com.obsavo.vitesse.viewmodel.BaseViewModel";
    }
}
