/*
 * Converts each Google Fit distance delta into a DistancePoint, dropping points whose implied
 * speed since the previous point is 12.5 or more per second.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.DistancePoint;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.OnDataPointListener;

import io.reactivex.FlowableEmitter;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

final class FitPointListener implements OnDataPointListener {
    @Override
    public final void onDataPoint(DataPoint dataPoint) {
        double distance = dataPoint.getValue(Field.FIELD_DISTANCE).asFloat();
        DateTime currentTime = new DateTime(dataPoint.getEndTime(TimeUnit.MILLISECONDS));
        // Whole seconds between the previous point's time and this one; e.g. 20.0 over 4 s gives a
        // speed of 5.0 and is emitted, while 60.0 over 4 s gives 15.0 and is skipped.
        int periodInSeconds =
                Seconds.secondsBetween(FitDataSource.getLastTimestamp(subscribe.dataSource), currentTime).getSeconds();
        // A zero period makes the double division yield Infinity, or NaN for zero distance, and
        // both fail the check below, so such points are dropped.
        double speed = distance / periodInSeconds;
        timber.log.Timber.d(String.valueOf(periodInSeconds));
        timber.log.Timber.d(String.valueOf(speed));
        // Points implying an implausibly high speed are skipped
        if (speed < 12.5D) {
            emitter.onNext(new DistancePoint(distance, currentTime));
        }

        // Advanced even for skipped points, so the next speed is measured from this point rather
        // than from the last emitted one.
        FitDataSource.setLastTimestamp(subscribe.dataSource, currentTime);
    }

    final FitPointsOnSubscribe subscribe;
    final FlowableEmitter emitter;

    FitPointListener(FitPointsOnSubscribe subscribe, FlowableEmitter emitter) {
        super();
        this.subscribe = subscribe;
        this.emitter = emitter;
    }
}
