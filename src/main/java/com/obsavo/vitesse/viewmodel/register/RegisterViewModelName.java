/*
 * Returns the constant class-name string that RegisterViewModelKey hands out as its key.
 */
package com.obsavo.vitesse.viewmodel.register;

public final class RegisterViewModelName {
    public static final String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.register.RegisterViewModel";
    }
}
