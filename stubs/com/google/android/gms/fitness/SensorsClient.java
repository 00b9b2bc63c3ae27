/*
 * Stand-in for Google Fit's SensorsClient, which streams live readings from the device's sensors.
 * Distance deltas are derived, as Fit does on a phone, from the GPS fixes that
 * android.location.LocationManager reports (Robolectric's shadow feeds it): each fix after the
 * first hands the listener the metres from the one before, over the time between them. Other data
 * types get no live readings.
 */
package com.google.android.gms.fitness;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SensorsClient {
    private static final Map<OnDataPointListener, LocationListener> LISTENERS = new LinkedHashMap<>();

    private final Context context;
    private final GoogleSignInAccount account;

    SensorsClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public Task<Void> add(SensorRequest request, final OnDataPointListener listener) {
        ApiException refused = Fitness.checkScope(account, request.getDataType(), FitnessOptions.ACCESS_READ);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        if (request.getDataType() != DataType.TYPE_DISTANCE_DELTA) {
            return Tasks.forResult(null);
        }
        final DataSource source = new DataSource.Builder().setAppPackageName(context)
                .setDataType(DataType.TYPE_DISTANCE_DELTA).setType(DataSource.TYPE_DERIVED).build();
        LocationListener gps = new LocationListener() {
            private Location last;

            @Override
            public void onLocationChanged(Location fix) {
                if (last != null) {
                    listener.onDataPoint(DataPoint.builder(source).setField(Field.FIELD_DISTANCE, last.distanceTo(fix))
                            .setTimeInterval(last.getTime(), fix.getTime(), TimeUnit.MILLISECONDS).build());
                }
                last = fix;
            }
        };
        try {
            // Asks for every fix and ignores any sampling rate set on the request; Fit paces
            // readings by it.
            locations().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gps, Looper.getMainLooper());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(listener, gps);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> remove(OnDataPointListener listener) {
        LocationListener gps;
        synchronized (LISTENERS) {
            gps = LISTENERS.remove(listener);
        }
        if (gps != null) {
            locations().removeUpdates(gps);
        }
        return Tasks.forResult(gps != null);
    }

    private LocationManager locations() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
