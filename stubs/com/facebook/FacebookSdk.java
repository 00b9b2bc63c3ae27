/*
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-login), which signs in
 * through Facebook's servers. Only the application context it holds is used; like the SDK's own
 * start-up provider it takes the running application when nothing initialised it.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * Only stores the application context, unlike the SDK, which also reads the app id from the
     * manifest.
     */
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                applicationContext = (Context) application;
            } catch (ReflectiveOperationException e) {
                throw new FacebookException("The SDK has not been initialized", e);
            }
        }
        return applicationContext;
    }
}
