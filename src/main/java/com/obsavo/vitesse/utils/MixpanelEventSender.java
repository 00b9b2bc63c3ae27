/*
 * Implements AnalyticsTracker on top of a Mixpanel client. Events become tracked Mixpanel events,
 * screen tracking sets people-profile properties and then identifies the user, and numeric values
 * increment people properties. Argument maps are copied into a JSONObject before each call; a
 * JSONException during that copy stops the call and is passed to the Firebase helper. flush and
 * flush2 both only flush the Mixpanel queue.
 */
package com.obsavo.vitesse.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards analytics events and profile properties to Mixpanel; JSON build failures are
 * reported to Firebase rather than thrown.
 */
public final class MixpanelEventSender implements AnalyticsTracker {

    private final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelApi;
    private final FirebaseHelper firebaseClient;

    public MixpanelEventSender(com.mixpanel.android.mpmetrics.MixpanelAPI mixpanelAPI, FirebaseHelper firebaseInstance) {
        this.mixpanelApi = mixpanelAPI;
        this.firebaseClient = firebaseInstance;
    }

    @Override
    public void sendEvent(String eventName, HashMap<String, ?> data) {
        try {
            JSONObject resultJsonObject = new JSONObject();
            // A null map sends the event with an empty JSON object.
            if (data != null) {
                Collection destination = new ArrayList<>(data.size());
                for (Map.Entry<String, ?> entry : data.entrySet()) {
                    Object value = entry.getValue();
                    JSONObject putResult;
                    // Only java.util.List values are converted this way; other collections and
                    // arrays are put as they are and left to JSONObject.
                    if (value instanceof List) {
                        // List values are sent as a JSON array of their string forms
                        Iterable values = (Iterable) value;
                        Collection stringValues = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                        for (Object item : values) {
                            // String.valueOf turns a null element into the text "null", so [3,
                            // null] becomes ["3", "null"].
                            stringValues.add(String.valueOf(item));
                        }
                        putResult = resultJsonObject.put(entry.getKey(), new JSONArray(stringValues));
                    } else {
                        putResult = resultJsonObject.put(entry.getKey(), entry.getValue());
                    }
                    destination.add(putResult);
                }
            }

            // If any put throws JSONException, this call is skipped, so no partial event is
            // tracked.
            mixpanelApi.track(eventName, resultJsonObject);
        } catch (JSONException e) {
            firebaseClient.logException(e);
        }

    }

    @Override
    public void flush() {
        mixpanelApi.flush();
    }

    @Override
    public void trackScreen(String id, HashMap<String, ?> userProperties) {
        try {
            JSONObject resultJsonObject = new JSONObject();
            // Unlike sendEvent, there is no null check here, so userProperties must be non-null.
            Collection destination = new ArrayList<>(userProperties.size());
            for (Map.Entry<String, ?> entry : userProperties.entrySet()) {
                destination.add(resultJsonObject.put(entry.getKey(), entry.getValue()));
            }

            this.mixpanelApi.getPeople().set(resultJsonObject);
        } catch (JSONException e) {
            firebaseClient.logException(e);
        }

        // Runs after the properties are set and before the distinct id is passed to the people profile.
        mixpanelApi.identify(id);
        // Uses the distinct id read back after identify(id), so profile updates are tied to that
        // id.
        mixpanelApi.getPeople().identify(mixpanelApi.getDistinctId());
    }

    @Override
    public void startSession(Activity activity) {
        mixpanelApi.getPeople().showNotificationIfAvailable(activity);
    }

    @Override
    public void trackValue(String eventName, double value) {
        // eventName is used as the name of the people-profile property that value is added to; no
        // event is tracked.
        mixpanelApi.getPeople().increment(eventName, value);
    }

    public void flush2() {
        mixpanelApi.flush();
    }
}
