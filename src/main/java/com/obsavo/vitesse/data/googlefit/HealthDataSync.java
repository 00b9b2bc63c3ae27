/*
 * Coordinates pulling fitness data from the device source and pushing it to the backend.
 * syncHealthActivity asks the repository for the server's last sync dates and hands each reply to
 * SyncResponseHandler, which chains the distance, steps and calories fetches, the upload and the
 * follow-up logging. Those stages reach this object's collaborators through the static accessors
 * below. Every fetch passes through the due check, so a type synced in the last ten minutes adds
 * nothing unless the sync is forced, and analytics fire only when a per-type timestamp changes.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.userhealth.UserHealthRepository;
import com.obsavo.vitesse.utils.AnalyticsTracker;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public final class HealthDataSync {
    private final UserHealthRepository userHealthRepository;
    private final FitnessDataSource healthDataProvider;
    private final AnalyticsTracker eventSender;
    private final UserPreferences userSharedPreferences;

    public HealthDataSync(UserHealthRepository userHealthRepository, FitnessDataSource healthDataProvider,
            AnalyticsTracker eventSender, UserPreferences userSharedPreferences) {
        this.userHealthRepository = userHealthRepository;
        this.healthDataProvider = healthDataProvider;
        this.eventSender = eventSender;
        this.userSharedPreferences = userSharedPreferences;
    }

    // Accessors used by the sync pipeline steps in this package.
    public static final Single<List<GoogleFitPointData>> applyEmptyIfNotDue(HealthDataSync sync,
            Single<List<GoogleFitPointData>> data, LocalDateTime lastSyncDate, boolean forceSync) {
        return sync.emptyIfNotDue(data, lastSyncDate, forceSync);
    }

    public static final FitnessDataSource getHealthDataProvider(HealthDataSync sync) {
        return sync.healthDataProvider;
    }

    public static final UserHealthRepository getUserHealthRepository(HealthDataSync sync) {
        return sync.userHealthRepository;
    }

    public static final UserPreferences getUserSharedPreferences(HealthDataSync sync) {
        return sync.userSharedPreferences;
    }

    public static final void logSyncChange(HealthDataSync sync, LocalDateTime oldDate, LocalDateTime newDate,
            LocalDateTime currentLocalDateTime, String eventName) {
        sync.sendSyncEvent(oldDate, newDate, currentLocalDateTime, eventName);
    }

    // Replaces the data with an empty list when the last sync is recent, unless the sync is forced.
    private final Single<List<GoogleFitPointData>> emptyIfNotDue(Single<List<GoogleFitPointData>> data,
            LocalDateTime lastSyncDate, boolean forceSync) {
        // Forcing skips the age check; otherwise the provider's Single is dropped in favour of one
        // holding an empty list, so that data type adds no points to the upload.
        if (!isSyncDue(lastSyncDate) && !forceSync) {
            data = Single.just(CollectionsKt.emptyList());
        }
        return data;
    }

    // A sync is due once the last one is more than ten minutes old.
    private final boolean isSyncDue(LocalDateTime lastSyncedDate) {
        // Example: with the last sync at 12:00 and now 12:15 UTC, the cut-off 12:05 is after 12:00
        // and the sync is due; at 12:08 the cut-off 11:58 is not after it, so it is not due. The
        // stored value is compared as a plain wall-clock time against the current UTC time.
        return LocalDateTime.now(DateTimeZone.UTC).minusMinutes(10).isAfter(lastSyncedDate);
    }

    private final void sendSyncEvent(LocalDateTime oldDate, LocalDateTime newDate, LocalDateTime currentLocalDateTime,
            String eventName) {
        // areEqual accepts nulls, so an event fires when a timestamp changes, appears or
        // disappears, and none fires when it stays the same.
        if (!Intrinsics.areEqual(newDate, oldDate)) {
            eventSender.sendEvent(eventName, MapsKt.hashMapOf(
                    TuplesKt.to("LastBESyncDate", oldDate),
                    TuplesKt.to("NewLastBESyncDate", newDate),
                    TuplesKt.to("CurrentDate", currentLocalDateTime)));
        }
    }

    public final Flowable<VitesseResult<HealthActivityUpdatedResponse>> syncHealthActivity(boolean forceSync) {
        Flowable flowable = userHealthRepository.fetchLastGoogleFitSyncDate()
                .flatMap(new SyncResponseHandler(this, forceSync));
        return flowable;
    }
}
