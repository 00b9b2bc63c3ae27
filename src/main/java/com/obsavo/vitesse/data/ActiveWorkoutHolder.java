/*
 * Keeps at most one running workout session. startWorkout builds a StageAnnouncer from the given
 * workout and trackers only when none is held, and clearWorkout disposes that announcer's
 * subscriptions and drops it. Callers must call clearWorkout before startWorkout can replace the
 * session, because until then every call returns the existing announcer.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.workout.StageAnnouncer;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveWorkoutHolder {

    /**
     * Current session, or null when none is running. Only startWorkout sets it, and clearWorkout
     * resets it to null.
     */
    private StageAnnouncer activeWorkout;
    private final WorkoutRealmStore realmWorkoutManager;
    /**
     * Workout the current announcer was built from. clearWorkout does not reset it, so getWorkout
     * keeps returning the last started workout after the session ends.
     */
    private Workout workout;

    public ActiveWorkoutHolder(WorkoutRealmStore realmWorkoutManager) {
        Intrinsics.checkNotNullParameter(realmWorkoutManager, "realmWorkoutManager");
        this.realmWorkoutManager = realmWorkoutManager;
    }

    public final StageAnnouncer getActiveWorkout() {
        return activeWorkout;
    }

    public final Workout getWorkout() {
        return workout;
    }

    public final StageAnnouncer startWorkout(Workout workout,
                                             FitDataSource rxDistanceTracker,
                                             LocationTracker rxLocationTracker,
                                             TimedTicker rxTimer,
                                             DurationFormatter durationParser,
                                             DistanceFormatter distanceParser,
                                             HeartRateMonitor rxHeartRateTracker,
                                             ResourceProvider resourceManager,
                                             AppSettings runSettingsRepository,
                                             Double distanceGoal,
                                             int pace) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(rxDistanceTracker, "rxDistanceTracker");
        Intrinsics.checkNotNullParameter(rxLocationTracker, "rxLocationTracker");
        Intrinsics.checkNotNullParameter(rxTimer, "rxTimer");
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
        Intrinsics.checkNotNullParameter(rxHeartRateTracker, "rxHeartRateTracker");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(runSettingsRepository, "runSettingsRepository");

        // A call made while a session is held skips this block. Its workout, trackers,
        // distanceGoal and pace are ignored, and neither field changes.
        if (this.activeWorkout == null) {
            this.workout = workout;
            // distanceGoal may be null. The announcer takes rxTimer after runSettingsRepository,
            // not in this method's parameter order, so match the StageAnnouncer constructor when
            // editing.
            StageAnnouncer stageAnnouncer = new StageAnnouncer(this.workout,
                    rxDistanceTracker, rxLocationTracker,
                    realmWorkoutManager,
                    durationParser, distanceParser, rxHeartRateTracker,
                    resourceManager, runSettingsRepository, rxTimer, distanceGoal, pace);

            activeWorkout = stageAnnouncer;
        }

        return activeWorkout;
    }

    public final void clearWorkout() {
        StageAnnouncer stageAnnouncer = activeWorkout;
        if (stageAnnouncer != null) {
            // Disposing the announcer's subscriptions stops its streams. A null container is
            // skipped, but the announcer is still dropped below.
            io.reactivex.disposables.CompositeDisposable disposable = stageAnnouncer.getSubscriptions();
            if (disposable != null)
                disposable.dispose();
        }

        activeWorkout = null;
    }
}
