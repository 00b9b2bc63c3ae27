/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId, which Mixpanel's push set-up
 * (MixpanelFCMMessagingService.init) asks for the push token once the manifest declares a
 * messaging service. It hands on the same token as the FirebaseMessaging stand-in.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return FirebaseMessaging.getInstance().getToken().continueWith(task -> {
            String token = task.getResult();
            return new InstanceIdResult() {
                @Override
                public String getId() {
                    // The same id for every install, unlike Firebase, which gives each app
                    // instance its own id.
                    return "stub-instance-id";
                }

                @Override
                public String getToken() {
                    return token;
                }
            };
        });
    }
}
