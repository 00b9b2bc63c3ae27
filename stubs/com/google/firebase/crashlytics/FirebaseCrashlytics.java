/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (crash reporting service): a no-op
 * recorder that only writes what it is given to the Android log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("Crashlytics", message);
    }

    /**
     * Only logs it, where Crashlytics would record a non-fatal event for upload.
     */
    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
