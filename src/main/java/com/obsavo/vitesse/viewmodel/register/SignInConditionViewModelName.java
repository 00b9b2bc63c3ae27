/*
 * Returns the constant class-name string that SignInConditionViewModelKey hands out as its key.
 */
package com.obsavo.vitesse.viewmodel.register;

public final class SignInConditionViewModelName {
    public static final String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel";
    }
}
