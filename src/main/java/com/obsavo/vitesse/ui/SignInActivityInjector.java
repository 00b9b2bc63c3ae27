/*
 * Entry point the activity component exposes to inject a SignInActivity.
 */
package com.obsavo.vitesse.ui;

public interface SignInActivityInjector {
    void inject(SignInActivity signInActivity);
}
