/*
 * Checks that WorkoutViewModel, given no run id, picks up the unfinished workout left in the store
 * and carries on at the stage that was under way. The test writes a two-stage workout into a
 * private Realm, finishing the warm-up and leaving the fast stage begun, then builds the view
 * model with real collaborators and a tracker that drops every call. io and main-thread work run
 * inline on the trampoline, while computation work waits on a TestScheduler until triggerActions.
 * After start, the stage counter and the distance text must show the second of two stages and 120
 * m.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.RunWorkoutMapper;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.utils.AnalyticsTracker;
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
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeRunTest {
    private final TestScheduler computation = new TestScheduler();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void unfinishedRunOpensAgainAtItsStage() {
        // Set before anything is built, because Schedulers.computation(), io() and
        // AndroidSchedulers.mainThread() consult these handlers when called, and calls made
        // earlier would get the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = ApplicationProvider.getApplicationContext();
        AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
        UserPreferences user = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
        user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));
        AndroidResourceProvider resources = new AndroidResourceProvider(app);
        // A random file name gives this run its own Realm, so no workout from another test can be
        // the one that gets resumed.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
        WorkoutRealmStore store = new WorkoutRealmStore(() -> Realm.getInstance(configuration), new WorkoutMapper(new com.obsavo.vitesse.utils.DateFormatter(), new com.obsavo.vitesse.viewmodel.SpeedGraphBuilder(null)));

        // A run left while its second stage was under way, 120 m into it.
        store.createWorkout(new Workout("run-1", null, false, "detail", "Intervals", Duration.standardMinutes(10),
                new ArrayList<>(Arrays.asList(
                        new Stage("warm", StageEnum.WARM_UP, null, null, UnitOfMeasure.METRIC, 100, null),
                        new Stage("fast", StageEnum.FAST_RUN, null, null, UnitOfMeasure.METRIC, 400, null))),
                WorkoutSyncStatus.NOT_FINISHED, "w-1", "Intervals", new ArrayList<>())).test();
        // The warm-up runs from 1 s to 40 s and is finished; the fast stage resumes at 40 s, with
        // false as its last argument where the warm-up had true.
        store.resumeStage("w-1", "warm", new DateTime(1_000L), true).blockingAwait();
        store.finishStage("w-1", "warm", new DateTime(40_000L)).blockingAwait();
        store.resumeStage("w-1", "fast", new DateTime(40_000L), false).blockingAwait();
        // The 120.0 stored here is what the view model shows below as 120 m.
        store.updateStageDuration("w-1", "fast", 120.0).blockingAwait();

        // Analytics go to NoTracker, so nothing is sent and no session is needed.
        WorkoutViewModel viewModel = new WorkoutViewModel(resources, new DurationFormatter(resources, settings),
                new DistanceFormatter(resources, settings), new ActiveWorkoutHolder(store),
                new FitDataSource(app, new FirebaseHelper(), user), new LocationTracker(app),
                new HeartRateMonitor(RxBleClient.create(app), settings), new TimedTicker(), new RunWorkoutMapper(settings),
                store, settings, new NoTracker(), new GoalPaceSettings(app.getSharedPreferences("pace", Context.MODE_PRIVATE)), user);

        // As the screen does when it is recreated: no run in the arguments.
        viewModel.loadWorkout(null);
        // Nothing named w-1 to the view model, so it must have found the unfinished workout in the
        // store by itself.
        assertEquals("w-1", viewModel.getRunId());
        assertTrue(viewModel.getWorkoutLoaded());

        viewModel.start();
        // start schedules its work; idle runs what was posted to the main looper, and
        // triggerActions the computation tasks due now, before the state and distance are read.
        shadowOf(Looper.getMainLooper()).idle();
        computation.triggerActions();
        // The fast stage is the second of the two, so the counter reads 2/2.
        assertEquals("2/2", viewModel.getWorkoutState());
        assertEquals("120 m", viewModel.getDistance());
    }

    /**
     * Implements every AnalyticsTracker method with an empty body, so each call is dropped.
     */
    private static final class NoTracker implements AnalyticsTracker {
        @Override
        public void flush() {
        }

        @Override
        public void sendEvent(String eventName, HashMap<String, ?> params) {
        }

        @Override
        public void startSession(Activity activity) {
        }

        @Override
        public void trackScreen(String screenName, HashMap<String, ?> params) {
        }

        @Override
        public void trackValue(String name, double value) {
        }
    }
}
