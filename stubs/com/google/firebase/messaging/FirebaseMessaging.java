/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
 * whose registration needs Google's push service. getToken() hands the app the push token named by
 * the system property "stub.push.token" (default "stub-push-token").
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Completes at once with a set token, where Firebase gets one from its servers.
        return Tasks.forResult(System.getProperty("stub.push.token", "stub-push-token"));
    }
}
