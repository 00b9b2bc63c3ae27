/*
 * Runs after each upload result and, for successful ones, compares the per-type sync timestamps
 * the server now returns with those it reported before the sync. It sends one analytics event for
 * each type whose timestamp changed, carrying the old date, the new date and the sync start time.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;

import io.reactivex.functions.Consumer;

import org.joda.time.LocalDateTime;

public final class SyncTimestampUpdater<T> implements Consumer<VitesseResult<T>> {
    final LocalDateTime currentLocalDateTime;
    final HealthActivityUpdatedResponse response;
    final SyncResponseHandler responseHandler;

    public SyncTimestampUpdater(LocalDateTime currentLocalDateTime, HealthActivityUpdatedResponse response,
            SyncResponseHandler responseHandler) {
        this.currentLocalDateTime = currentLocalDateTime;
        this.response = response;
        this.responseHandler = responseHandler;
    }

    @Override
    public final void accept(VitesseResult<T> it) {
        // Error results are left to SyncErrorLogger, which runs next in the chain.
        if (it.getStatus() == VitesseResult.Status.SUCCESS) {
            // If the result has no data, every new timestamp is null, so an event is sent for each
            // type that had an old timestamp.
            HealthActivityUpdatedResponse responseUpdate = (HealthActivityUpdatedResponse) it.getData();
            HealthDataSync.logSyncChange(responseHandler.healthDataSync, response.getLastSyncTimestampCalories(), responseUpdate != null ? responseUpdate.getLastSyncTimestampCalories() : null, currentLocalDateTime, "CaloriesHealthDataSynced");
            HealthDataSync.logSyncChange(responseHandler.healthDataSync, response.getLastSyncTimestampSteps(), responseUpdate != null ? responseUpdate.getLastSyncTimestampSteps() : null, currentLocalDateTime, "StepsHealthDataSynced");
            HealthDataSync.logSyncChange(responseHandler.healthDataSync, response.getLastSyncTimestampDistance(), responseUpdate != null ? responseUpdate.getLastSyncTimestampDistance() : null, currentLocalDateTime, "DistanceHealthDataSynced");
        }

    }
}
