/*
 * Acts as the second link of the health sync chain: it stores the distance points just fetched in
 * the list shared by every stage, then returns the steps fetch. That fetch runs from the server's
 * last steps sync to the moment the sync began, and becomes an empty list when that sync is under
 * ten minutes old and the sync is not forced.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.LocalDateTime;

final class DistanceDataStep<T, R> implements Function<List<GoogleFitPointData>, SingleSource<? extends List<GoogleFitPointData>>> {
    final List<GoogleFitPointData> allDataPoints;
    final HealthActivityUpdatedResponse response;
    final LocalDateTime currentLocalDateTime;
    final SyncResponseHandler responseHandler;

    DistanceDataStep(List<GoogleFitPointData> allDataPoints, HealthActivityUpdatedResponse response,
            LocalDateTime currentLocalDateTime, HealthActivityUpdatedResponse syncResponse,
            SyncResponseHandler responseHandler) {
        this.allDataPoints = allDataPoints;
        this.response = response;
        this.currentLocalDateTime = currentLocalDateTime;
        this.responseHandler = responseHandler;
    }

    @Override
    public final SingleSource<? extends List<GoogleFitPointData>> apply(List<GoogleFitPointData> distances) {
        // Adding the points here is the only way distance data reaches the upload, because the
        // value passed along the chain is replaced by the steps result.
        allDataPoints.addAll(distances);
        HealthDataSync sync = responseHandler.healthDataSync;
        return HealthDataSync.applyEmptyIfNotDue(sync, HealthDataSync.getHealthDataProvider(sync).getSteps(response.getLastSyncTimestampSteps(), currentLocalDateTime), response.getLastSyncTimestampSteps(), responseHandler.forceSync);
    }
}
