/*
 * Stand-in for Google Fit's SensorsClient, which streams live readings from the device's sensors.
 * There are no sensors here: registered listeners get only the points a test hands to
 * deliverForTest.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SensorsClient {
    private static final Map<OnDataPointListener, SensorRequest> LISTENERS = new LinkedHashMap<>();

    private final GoogleSignInAccount account;

    SensorsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
        ApiException refused = Fitness.checkScope(account, request.getDataType(), FitnessOptions.ACCESS_READ);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(listener, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> remove(OnDataPointListener listener) {
        synchronized (LISTENERS) {
            return Tasks.forResult(LISTENERS.remove(listener) != null);
        }
    }

    /** Test hook: a live reading, handed to every listener registered for its data type. */
    public static void deliverForTest(DataPoint dataPoint) {
        List<OnDataPointListener> targets = new ArrayList<>();
        synchronized (LISTENERS) {
            for (Map.Entry<OnDataPointListener, SensorRequest> entry : LISTENERS.entrySet()) {
                if (entry.getValue().getDataType() == dataPoint.getDataType()) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (OnDataPointListener listener : targets) {
            listener.onDataPoint(dataPoint);
        }
    }
}
