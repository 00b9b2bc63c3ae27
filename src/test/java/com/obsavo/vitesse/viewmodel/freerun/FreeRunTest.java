/*
 * Loads the free run through FreeRunViewModel against the backend, then hands it to
 * WorkoutViewModel over a Realm used only by this test. It checks that a workout started and was
 * stored as unfinished, with a FREE_RUN stage and no target distance. Trampolined schedulers let
 * each result be read straight after its call, without waiting.
 */
package com.obsavo.vitesse.viewmodel.freerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.RunWorkoutMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeRunTest {
    @Rule public final SignedInBackend b = SignedInBackend.trampolined(true);

    @Test
    public void freeRunLoadsFromTheBackendAndStartsAsARun() throws Exception {
        // The computation scheduler is trampolined as well, so work scheduled on it also runs
        // inline on the test thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        TagsRepository tags = new TagsRepository(TagsApiFactory.provide(b.retrofit), b.responses, b.expiry);
        AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
        AppSettings settings = new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE));
        b.user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));

        FreeRunViewModel freeRun = new FreeRunViewModel(b.tracker, tags, new CompositeDisposable(), resources, new CompanyTheme(b.user));
        freeRun.loadFreeRun();
        // The value is readable straight after loadFreeRun because the request ran inline; a null
        // error alert means no failure was reported.
        RunDetailResponse run = freeRun.getRunDetailEvents().getValue();
        assertEquals("free-run", run.getId());
        assertNull(freeRun.getErrorAlertEvents().getValue());

        // The run screen is opened with that run, as WorkoutStarter hands it on.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
        WorkoutRealmStore store = new WorkoutRealmStore(() -> Realm.getInstance(configuration), new WorkoutMapper(new com.obsavo.vitesse.utils.DateFormatter(), new com.obsavo.vitesse.viewmodel.SpeedGraphBuilder(null)));
        // The holder and the view model share this store, so the unfinished-workout check below
        // sees what loading wrote.
        ActiveWorkoutHolder holder = new ActiveWorkoutHolder(store);
        WorkoutViewModel workout = new WorkoutViewModel(resources, new DurationFormatter(resources, settings),
                new DistanceFormatter(resources, settings), holder, new FitDataSource(b.app, new FirebaseHelper(), b.user),
                new LocationTracker(b.app), new HeartRateMonitor(RxBleClient.create(b.app), settings), new TimedTicker(),
                new RunWorkoutMapper(settings), store, settings, b.tracker,
                new GoalPaceSettings(b.app.getSharedPreferences("pace", Context.MODE_PRIVATE)), b.user);
        // Loading the run creates the workout in the holder and stores it as unfinished.
        workout.loadWorkout(run);

        assertTrue(workout.getWorkoutLoaded());
        assertTrue(store.hasUnfinishedWorkout());
        // The current stage is FREE_RUN and carries no target distance.
        Stage stage = holder.getWorkout().getCurrentStage();
        assertEquals(StageEnum.FREE_RUN, stage.getType());
        assertNull(stage.getTargetDistance());
    }
}
