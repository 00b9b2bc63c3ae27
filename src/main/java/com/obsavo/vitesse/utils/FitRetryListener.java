/*
 * Handles a failed first sensor registration by logging to Crashlytics, then starting
 * FitDataSource's retry chain at attempt 0 with the same listener, account and emitter.
 */
package com.obsavo.vitesse.utils;

import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.FlowableEmitter;

final class FitRetryListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        FitDataSource.getFirebaseHelper(subscribe.dataSource).logMessage("Sensor connection retry");
        FitDataSource.getFirebaseHelper(subscribe.dataSource).logMessage(FitDataSource.getUserPreferences(subscribe.dataSource).getUserId());
        FitDataSource.getFirebaseHelper(subscribe.dataSource).logException(exception);
        // Starting at 0 allows four more add calls before connectFit signals the error that ends
        // the stream.
        FitDataSource.retryConnect(subscribe.dataSource, (OnDataPointListener) subscribe.pointRef.element, FitDataSource.getGoogleAccount(subscribe.dataSource), emitter, 0);

    }

    final FitPointsOnSubscribe subscribe;
    final FlowableEmitter emitter;

    FitRetryListener(FitPointsOnSubscribe subscribe, FlowableEmitter emitter) {
        super();
        this.subscribe = subscribe;
        this.emitter = emitter;
    }
}
