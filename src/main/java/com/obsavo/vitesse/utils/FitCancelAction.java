/*
 * Runs when the Google Fit point stream is cancelled or terminates, unregistering the sensor
 * listener that FitPointsOnSubscribe stored in the shared reference.
 */
package com.obsavo.vitesse.utils;

import com.google.android.gms.fitness.request.OnDataPointListener;

import io.reactivex.functions.Cancellable;

final class FitCancelAction implements Cancellable {
    @Override
    public final void cancel() {
        FitDataSource.removeFitRequestFor(subscribe.dataSource, (OnDataPointListener) subscribe.pointRef.element);
    }

    final FitPointsOnSubscribe subscribe;

    FitCancelAction(FitPointsOnSubscribe subscribe) {
        super();
        this.subscribe = subscribe;
    }
}
