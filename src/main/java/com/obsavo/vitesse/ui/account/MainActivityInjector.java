/*
 * Lets Hilt_MainActivity hand a MainActivity to its component for field injection.
 */
package com.obsavo.vitesse.ui.account;

public abstract interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
