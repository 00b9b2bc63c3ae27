/*
 * Runs a two-stage guided workout end to end under Robolectric. It stores the workout in a
 * throwaway Realm, starts it through ActiveWorkoutHolder with real location, timer, formatting and
 * sensor helpers, and feeds simulated GPS fixes until the run reports finished. Computation work
 * runs on a TestScheduler that settle() triggers along with the main looper, while io and
 * main-thread work run at once. The test checks that the stored workout became NOT_SENT with
 * enough distance and location points, and that the announcements begin and end with the expected
 * phrases.
 */
package com.obsavo.vitesse.data.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GuidedRunTest {
    /**
     * triggerActions runs only tasks due at the scheduler's current time, and this test never
     * advances that time, so delayed computation work stays pending.
     */
    private final TestScheduler computation = new TestScheduler();

    @Before
    public void schedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void settle() {
        // Five rounds let work handed between the main looper and the computation scheduler pass
        // back and forth. This is a fixed count, not a wait until both are idle.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            computation.triggerActions();
        }
    }

    @Test
    public void guidedRunOverFedLocationsEndsFinishedWithTheirDistanceAndLaps() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted so the shadowed app may request location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
        AndroidResourceProvider resources = new AndroidResourceProvider(app);
        // A random file name gives each run its own Realm, so no workout stored by another test is
        // seen.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
        WorkoutRealmStore store = new WorkoutRealmStore(() -> Realm.getInstance(configuration), new WorkoutMapper(new com.obsavo.vitesse.utils.DateFormatter(), new com.obsavo.vitesse.viewmodel.SpeedGraphBuilder(null)));

        // Two distance stages, a 30 m warm-up and a 50 m fast run, make 80 m in all within a
        // 10-minute workout.
        Workout workout = new Workout("run-1", null, false, "detail", "Intervals", org.joda.time.Duration.standardMinutes(10),
                new ArrayList<>(Arrays.asList(
                        new Stage("warm", StageEnum.WARM_UP, null, null, UnitOfMeasure.METRIC, 30, null),
                        new Stage("fast", StageEnum.FAST_RUN, null, null, UnitOfMeasure.METRIC, 50, null))),
                WorkoutSyncStatus.NOT_FINISHED, "w-1", "Two stages", new ArrayList<>());
        // createWorkout emits exactly once for a new id.
        store.createWorkout(workout).test().assertValueCount(1);

        StageAnnouncer run = new ActiveWorkoutHolder(store).startWorkout(workout,
                new FitDataSource(app, new FirebaseHelper(), new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE))),
                new LocationTracker(app), new TimedTicker(), new DurationFormatter(resources, settings),
                new DistanceFormatter(resources, settings), new HeartRateMonitor(RxBleClient.create(app), settings),
                resources, settings, null, 190);
        // Both observers subscribe before startWorkout, so the first announcement and the finish
        // signal are not missed.
        TestObserver<String> spoken = run.getAnnouncements().test();
        // The finish signal carries no values; only its completion is checked.
        TestObserver<Void> finished = run.getWorkoutFinished().test();

        run.startWorkout();
        settle();

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Northward fixes about 11 m apart, three seconds from each other.
        for (int i = 0; i < 16 && finished.completions() == 0; i++) {
            // Moves the shadow clock 3 s per fix before the fix is stamped. 16 fixes give 15 gaps
            // of about 11 m, roughly 167 m, which is well over the 80 m the stages need.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.0 + i * 0.0001);
            fix.setLongitude(4.0);
            fix.setAccuracy(5f);
            // 3.7 m/s matches the spacing, since about 11.1 m every 3 s is 11.1 / 3 ≈ 3.7.
            fix.setSpeed(3.7f);
            fix.setTime(System.currentTimeMillis());
            // Wall time and elapsed realtime both come from the advanced shadow clock, so the two
            // timestamps agree.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            // simulateLocation hands the fix to listeners registered with the shadowed
            // LocationManager, and settle() then lets the run process it.
            shadowOf(locations).simulateLocation(fix);
            settle();
        }

        // This fails if 16 fixes did not finish the run.
        finished.assertComplete();
        Workout stored = store.getWorkout("w-1").blockingGet();
        assertEquals(WorkoutSyncStatus.NOT_SENT, stored.getWorkoutState());
        // These are lower bounds, not exact values, because the number of fixes used depends on
        // when the run finishes.
        assertTrue(stored.getTotalDistance() >= 50);
        // The first lap must hold at least six of the fed fixes.
        assertTrue(stored.getLaps().get(0).getLocationPoints().size() > 5);
        assertTrue(spoken.values().get(0).startsWith("Workout started."));
        // The last announcement must match exactly, so any later announcement breaks this check.
        assertEquals("Workout finished. Well done!", spoken.values().get(spoken.values().size() - 1));
    }
}
