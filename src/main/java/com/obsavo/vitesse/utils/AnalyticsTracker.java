package com.obsavo.vitesse.utils;

import android.app.Activity;

import java.util.HashMap;

public interface AnalyticsTracker {
    public void flush();

    public void sendEvent(String eventName, HashMap<String, ?> params);

    public void startSession(Activity activity);

    public void trackScreen(String screenName, HashMap<String, ?> params);

    public void trackValue(String name, double value);

    default void sendEvent(String eventName) {
        sendEvent(eventName, null);
    }

    /**
     * A screen shown is tracked as an event under the screen's name, as the other screens send
     * theirs; the two-argument trackScreen identifies the user.
     */
    default void trackScreen(String screenName) {
        sendEvent(screenName, null);
    }

    DefaultImpls Companion = new DefaultImpls();

    // Default-argument bridge: params defaults to null.
    public static final class DefaultImpls {
        /**
         * Bit 2 of the mask marks params as omitted, in which case it becomes null; a non-null
         * marker throws.
         */
        public static void sendEvent$default(AnalyticsTracker analyticsTracker, String eventName, HashMap params, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 2) != 0) {
                    params = null;
                }
                analyticsTracker.sendEvent(eventName, params);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
        }
    }

}
