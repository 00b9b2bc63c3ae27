/*
 * Acts as the third link of the health sync chain: it appends the steps points just fetched to the
 * list shared by every stage, then returns the calories fetch. That fetch runs from the server's
 * last calories sync to the moment the sync began, and is emptied when that sync is under ten
 * minutes old and the sync is not forced.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.LocalDateTime;

final class StepsDataStep<T, R> implements Function<List<GoogleFitPointData>, SingleSource<? extends List<GoogleFitPointData>>> {
    final List<GoogleFitPointData> allDataPoints;
    final HealthActivityUpdatedResponse response;
    final LocalDateTime currentLocalDateTime;
    final SyncResponseHandler responseHandler;

    StepsDataStep(List<GoogleFitPointData> allDataPoints, HealthActivityUpdatedResponse response,
            LocalDateTime currentLocalDateTime, HealthActivityUpdatedResponse syncResponse,
            SyncResponseHandler responseHandler) {
        this.allDataPoints = allDataPoints;
        this.response = response;
        this.currentLocalDateTime = currentLocalDateTime;
        this.responseHandler = responseHandler;
    }

    @Override
    public final SingleSource<? extends List<GoogleFitPointData>> apply(List<GoogleFitPointData> steps) {
        // The calories result that follows replaces this value downstream, so adding the steps
        // here is what keeps them in the upload.
        allDataPoints.addAll(steps);
        HealthDataSync sync = responseHandler.healthDataSync;
        return HealthDataSync.applyEmptyIfNotDue(sync, HealthDataSync.getHealthDataProvider(sync).getCalories(response.getLastSyncTimestampCalories(), currentLocalDateTime), response.getLastSyncTimestampCalories(), responseHandler.forceSync);
    }
}
