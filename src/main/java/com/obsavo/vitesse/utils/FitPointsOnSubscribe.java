/*
 * Runs once per subscriber to the stream from FitDataSource.getPoints. It creates the
 * FitPointListener, stores it in the shared reference, registers it with the Fit sensors client
 * and installs the cancel action. Registration failures are handed to FitRetryListener, which
 * reuses the stored listener.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.workout.DistancePoint;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.SensorsClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

final class FitPointsOnSubscribe<T> implements FlowableOnSubscribe<DistancePoint> {
    @Override
    public final void subscribe(FlowableEmitter<DistancePoint> emitter) {
        // Stored before add so that the retry and cancel helpers, which read the listener from
        // this reference, get the one that was registered.
        this.pointRef.element = new FitPointListener(this, emitter);
        SensorsClient historyClient =
                Fitness
                        .getSensorsClient(FitDataSource.getApplication(dataSource).getApplicationContext(),
                                FitDataSource.getGoogleAccount(dataSource));
        SensorRequest.Builder request =
                new SensorRequest.Builder()
                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                        .setSamplingRate(2L, TimeUnit.SECONDS);
        request.setAccuracyMode(3);
        request.setFastestRate(3, TimeUnit.SECONDS);
        request.setMaxDeliveryLatency(1, TimeUnit.SECONDS);
        // Only failure is handled here; success needs no action because points arrive through the
        // listener.
        historyClient
                .add(request.build(), (OnDataPointListener) this.pointRef.element)
                .addOnFailureListener(new FitRetryListener(this, emitter));

        // Fires on cancel and also on termination, such as the error after exhausted retries, so
        // the listener is removed in either case.
        emitter.setCancellable(new FitCancelAction(this));
    }

    final FitDataSource dataSource;
    final Ref.ObjectRef<OnDataPointListener> pointRef;

    FitPointsOnSubscribe(FitDataSource dataSource, Ref.ObjectRef<OnDataPointListener> pointRef) {
        this.dataSource = dataSource;
        this.pointRef = pointRef;
    }
}
