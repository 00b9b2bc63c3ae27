/*
 * Turns the server's last-sync reply into the full sync pipeline. On a successful reply with data,
 * it records the overall last sync time in preferences and fetches distance, steps and calories in
 * sequence. Each fetch runs from its own last-sync timestamp to one shared start time, and all of
 * them collect into one list that the upload stage sends. Timestamp-change analytics and error
 * logging then run on each emitted result, while a failed reply is passed on as an error result.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.VitesseResultKt;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.reactivestreams.Publisher;

public final class SyncResponseHandler implements Function<VitesseResult<HealthActivityUpdatedResponse>, Publisher<? extends VitesseResult<HealthActivityUpdatedResponse>>> {
    final HealthDataSync healthDataSync;
    final boolean forceSync;

    public SyncResponseHandler(HealthDataSync healthDataSync, boolean forceSync) {
        this.healthDataSync = healthDataSync;
        this.forceSync = forceSync;
    }

    @Override
    public final Publisher<? extends VitesseResult<HealthActivityUpdatedResponse>> apply(VitesseResult<HealthActivityUpdatedResponse> it) {
        Flowable flowable;
        if (it.getStatus() == VitesseResult.Status.SUCCESS) {
            HealthActivityUpdatedResponse response = it.getData();
            if (response != null) {
                // Created for each sync and shared by the distance, steps and upload stages; the
                // sequential flatMaps make each stage append only after the previous one has
                // finished.
                List<GoogleFitPointData> allDataPoints = new ArrayList<>();
                // Captured once so every fetch ends at the same instant and the analytics events
                // report the same current date.
                LocalDateTime currentLocalDateTime = LocalDateTime.now(DateTimeZone.UTC);
                LocalDateTime lastSyncTimestamp = response.getLastSyncTimestamp();
                HealthDataSync.getUserSharedPreferences(healthDataSync).setHealthProviderLastSync(
                        lastSyncTimestamp != null ? AppExtensionsKt.getMillisInDefaultTimeZone(lastSyncTimestamp) : 0L);
                FitnessDataSource dataSource = HealthDataSync.getHealthDataProvider(healthDataSync);
                Single<List<GoogleFitPointData>> dataPoints = HealthDataSync.applyEmptyIfNotDue(healthDataSync,
                        dataSource.getDistance(response.getLastSyncTimestampDistance(), currentLocalDateTime),
                        response.getLastSyncTimestampDistance(), forceSync)
                        .flatMap(new DistanceDataStep<>(allDataPoints, response, currentLocalDateTime, response, this))
                        .flatMap(new StepsDataStep<>(allDataPoints, response, currentLocalDateTime, response, this));
                // The calories list comes out of this as a VitesseResult, which is why the upload
                // stage checks its status before reading the data.
                Flowable uploaded = RxExtensionsKt.toResponseFlowFromSingle(dataPoints)
                        .flatMap(new UploadHealthDataStep<>(allDataPoints, response, this));
                Flowable withSyncEvents = uploaded.doOnNext(new SyncTimestampUpdater<>(currentLocalDateTime, response, this));
                flowable = withSyncEvents.doOnNext(new SyncErrorLogger<>());
                return flowable;
            }
            // A successful reply that carries no data ends the sync with an empty-data error
            // instead of fetching anything.
            flowable = VitesseResultKt.flowableEmptyError(VitesseResult.Companion);
        } else {
            flowable = Flowable.just(VitesseResult.Companion.error(it.getError()));
        }
        return flowable;
    }
}
