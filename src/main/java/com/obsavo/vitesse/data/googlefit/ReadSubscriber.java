/*
 * Runs one Google Fit history read each time its Single is subscribed. It holds the built request
 * together with the data type, bounds, health type and result list from GoogleFitDataSource. It
 * reads through the history client with that source's context and account, then leaves the outcome
 * to the listeners. The success listener reads these fields back to filter and convert points, and
 * the failure listener errors the Single.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.request.HealthDataType;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

final class ReadSubscriber<T> implements SingleOnSubscribe {

    final GoogleFitDataSource googleFitDataSource;
    final DataReadRequest request;
    final DataType dataType;
    final long startMillis;
    final long endMillis;
    final HealthDataType healthDataType;
    /**
     * Shared with the success listener, which appends to this same list and then emits it.
     */
    final ArrayList<GoogleFitPointData> results;

    ReadSubscriber(GoogleFitDataSource $receiver, DataReadRequest request, DataType dataType, long startMillis, long endMillis, HealthDataType healthDataType, ArrayList<GoogleFitPointData> results) {
        this.googleFitDataSource = $receiver;
        this.request = request;
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.healthDataType = healthDataType;
        this.results = results;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Task response = Fitness.getHistoryClient(
                googleFitDataSource.context,
                googleFitDataSource.fetchSignedInAccount()
        ).readData(request);
        response.addOnSuccessListener(new ReadSuccessListener<>(this, emitter));
        response.addOnFailureListener(new ReadFailureListener(emitter));
    }

}
