/*
 * Lets Hilt_AppUpdateActivity hand an AppUpdateActivity to its component for injection.
 */
package com.obsavo.vitesse.ui.appupdate;

public abstract interface AppUpdateActivityInjector {
    void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);
}
