/*
 * Records finished runs in a private Realm, then drives DataAnalyseViewModel through the upload
 * and analysis to see which of its two events fires. Computation work goes to a TestScheduler that
 * the test advances by hand, while the store's calls are awaited with blockingAwait. finishedRun
 * writes a workout in the order a live run does: create it, resume its one stage, add the distance
 * points, finish the stage, then finish the workout. analyse observes both events before loading,
 * so the list it returns shows which fired and in what order.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource;
import com.obsavo.vitesse.data.googlefit.HealthDataSync;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.userhealth.UserHealthRepository;
import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.di.HistoryApiFactory;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.di.UserHealthApiFactory;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Analysing a finished run: upload to the backend stand-in, then its analysis or the unsuccessful screen. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalyseJobsTest {
  @Rule public final SignedInBackend b = SignedInBackend.trampolined(true);
  private final TestScheduler computation = new TestScheduler();
  private WorkoutRealmStore store;
  private DataAnalyseViewModel viewModel;

  @Before
  public void signedIn() {
    // Every computation scheduler the code asks RxJava for becomes this TestScheduler, so nothing
    // on it runs until triggerActions or advanceTimeBy is called.
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
    AppSettings settings = new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE));
    WorkoutMapper workouts = new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(settings));
    // A random file name gives each test its own Realm, so runs stored in one test never show up
    // in another.
    RealmConfiguration realm = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
    store = new WorkoutRealmStore(() -> Realm.getInstance(realm), workouts);
    // The same GoogleFitDataSource goes both to HealthDataSync and to the view model.
    GoogleFitDataSource fit = new GoogleFitDataSource(b.app);
    viewModel = new DataAnalyseViewModel(new TagsRepository(TagsApiFactory.provide(b.retrofit), b.responses, b.expiry), store,
        new HistoryRepository(HistoryApiFactory.provide(b.retrofit), b.responses, b.expiry), workouts,
        new WorkoutPresenterFactory(new DateFormatter(), b.user), new WorkoutSummaryMapper(), b.tracker,
        new HealthDataSync(new UserHealthRepository(UserHealthApiFactory.provide(b.retrofit), b.responses, b.expiry), fit, b.tracker, b.user), fit);
  }

  /** A finished run of the catalogue's interval workout, with the given distance samples in its one lap. */
  private void finishedRun(String workoutId, double... meters) {
    store.createWorkout(new Workout("run-intervals-5k", null, false, "detail", "Intervals", Duration.standardMinutes(20),
        new ArrayList<>(Arrays.asList(new Stage("fast", StageEnum.FAST_RUN, null, null, UnitOfMeasure.METRIC, 400, null))),
        WorkoutSyncStatus.NOT_FINISHED, workoutId, "Intervals", new ArrayList<>())).test();
    // The stage starts at 1 s and each sample comes 30 s after the one before: with samples 100,
    // 220 and 330 they fall at 31 s, 61 s and 91 s, and the stage ends at 121 s.
    store.resumeStage(workoutId, "fast", new DateTime(1_000L), true).blockingAwait();
    for (int i = 0; i < meters.length; i++) {
      store.addPause(workoutId, new DistancePoint(meters[i], new DateTime(1_000L + 30_000L * (i + 1)))).blockingAwait();
    }
    // With no samples the stage still runs from 1 s to 31 s, so w-2 has time but no distance.
    store.finishStage(workoutId, "fast", new DateTime(1_000L + 30_000L * (meters.length + 1))).blockingAwait();
    store.finishWorkout(workoutId).blockingAwait();
  }

  private List<String> analyse(String workoutId) {
    List<String> outcome = new ArrayList<>();
    // Both events are observed before loading so whichever fires is caught, and the list keeps the
    // order they fired in.
    viewModel.getAnalysisEvent().observeForever(unit -> outcome.add("analysis"));
    viewModel.getEmptyDataEvent().observeForever(unit -> outcome.add("empty"));
    viewModel.setWorkoutId(workoutId);
    viewModel.loadWorkout(workoutId);
    // Runs the computation work that is due now; the five-second advance below is also needed
    // before the analysis event can come.
    computation.triggerActions();
    // The server's analysis is read five seconds after the upload.
    computation.advanceTimeBy(5, TimeUnit.SECONDS);
    return outcome;
  }

  @Test
  public void recordedRunIsUploadedAndItsAnalysisShown() {
    finishedRun("w-1", 100, 220, 330);

    // Exactly one analysis event and no empty event.
    assertEquals(Arrays.asList("analysis"), analyse("w-1"));
    assertFalse(viewModel.getSummaryLiveData().getValue().getGraphPoints().isEmpty());
    // The summary distance is the last sample, 330 m, within half a metre.
    assertEquals(330.0, viewModel.getSummaryLiveData().getValue().getDistance(), 0.5);
    // After the upload the stored workout is marked FINISHED.
    assertEquals(WorkoutSyncStatus.FINISHED, store.getWorkout("w-1").blockingGet().getWorkoutState());
    assertTrue(b.events.contains("AnalysisScreen"));
  }

  @Test
  public void runWithNothingRecordedEndsOnTheUnsuccessfulScreen() {
    finishedRun("w-2");

    // With no distance points the view model sends only the empty event and no analysis.
    assertEquals(Arrays.asList("empty"), analyse("w-2"));
  }
}
