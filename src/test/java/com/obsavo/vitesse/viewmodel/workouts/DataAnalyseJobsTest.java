package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.obsavo.vitesse.api.SecondsDeserializer;
import com.obsavo.vitesse.api.history.HistoryApi;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.api.userhealth.UserHealthApi;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource;
import com.obsavo.vitesse.data.googlefit.HealthDataSync;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.userhealth.UserHealthRepository;
import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;
import com.obsavo.vitesse.data.workout.q.WorkoutRealmStore;
import com.obsavo.vitesse.di.AuthHeaderInterceptor;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.vitesserunning.stub.StubBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/** Analysing a finished run: upload to the backend stand-in, then its analysis or the unsuccessful screen. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalyseJobsTest {
  private final List<String> events = new ArrayList<>();
  private final TestScheduler computation = new TestScheduler();
  private StubBackend backend;
  private WorkoutRealmStore store;
  private DataAnalyseViewModel viewModel;
  private final AnalyticsTracker tracker = new AnalyticsTracker() {
    @Override public void flush() {}
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { events.add(eventName); }
    @Override public void startSession(Activity activity) {}
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) {}
    @Override public void trackValue(String name, double value) {}
  };

  @Before
  public void signedIn() throws Exception {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    backend = StubBackend.start(0);
    Application app = ApplicationProvider.getApplicationContext();
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("new", Context.MODE_PRIVATE));
    OkHttpClient http = new OkHttpClient();
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "users").post(RequestBody.create(
        "{\"email\":\"runner@example.com\",\"password\":\"secret1\",\"firstName\":\"A\",\"lastName\":\"B\"}",
        MediaType.get("application/json"))).build()).execute()) {
      session.saveToken(new ObjectMapper().readTree(response.body().string()).get("sessionToken").asText()).blockingGet();
    }
    ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
    SimpleModule joda = new JodaModule();
    joda.addDeserializer(Duration.class, new SecondsDeserializer());
    mapper.registerModule(joda);
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    mapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true);
    Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
        .client(http.newBuilder().addInterceptor(new AuthHeaderInterceptor(session)).build())
        .addConverterFactory(JacksonConverterFactory.create(mapper))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build();
    ResponseMapper responses = new ResponseMapper(mapper);
    SessionExpiryNavigator expiry = new SessionExpiryNavigator(session, app);
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    UserPreferences user = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
    WorkoutMapper workouts = new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(settings));
    RealmConfiguration realm = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
    store = new WorkoutRealmStore(() -> Realm.getInstance(realm), workouts);
    GoogleFitDataSource fit = new GoogleFitDataSource(app);
    viewModel = new DataAnalyseViewModel(new TagsRepository(retrofit.create(TagsApi.class), responses, expiry), store,
        new HistoryRepository(retrofit.create(HistoryApi.class), responses, expiry), workouts,
        new WorkoutPresenterFactory(new DateFormatter(), user), new WorkoutSummaryMapper(), tracker,
        new HealthDataSync(new UserHealthRepository(retrofit.create(UserHealthApi.class), responses, expiry), fit, tracker, user), fit);
  }

  @After
  public void stop() {
    backend.stop();
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /** A finished run of the catalogue's interval workout, with the given distance samples in its one lap. */
  private void finishedRun(String workoutId, double... meters) {
    store.createWorkout(new Workout("run-intervals-5k", null, false, "detail", "Intervals", Duration.standardMinutes(20),
        new ArrayList<>(Arrays.asList(new Stage("fast", StageEnum.FAST_RUN, null, null, UnitOfMeasure.METRIC, 400, null))),
        WorkoutSyncStatus.NOT_FINISHED, workoutId, "Intervals", new ArrayList<>())).test();
    store.resumeStage(workoutId, "fast", new DateTime(1_000L), true).blockingAwait();
    for (int i = 0; i < meters.length; i++) {
      store.addPause(workoutId, new DistancePoint(meters[i], new DateTime(1_000L + 30_000L * (i + 1)))).blockingAwait();
    }
    store.finishStage(workoutId, "fast", new DateTime(1_000L + 30_000L * (meters.length + 1))).blockingAwait();
    store.finishWorkout(workoutId).blockingAwait();
  }

  private List<String> analyse(String workoutId) {
    List<String> outcome = new ArrayList<>();
    viewModel.getAnalysisEvent().observeForever(unit -> outcome.add("analysis"));
    viewModel.getEmptyDataEvent().observeForever(unit -> outcome.add("empty"));
    viewModel.setWorkoutId(workoutId);
    viewModel.loadWorkout(workoutId);
    computation.triggerActions();
    // The server's analysis is read five seconds after the upload.
    computation.advanceTimeBy(5, TimeUnit.SECONDS);
    return outcome;
  }

  @Test
  public void recordedRunIsUploadedAndItsAnalysisShown() {
    finishedRun("w-1", 100, 220, 330);

    assertEquals(Arrays.asList("analysis"), analyse("w-1"));
    assertFalse(viewModel.getSummaryLiveData().getValue().getGraphPoints().isEmpty());
    assertEquals(330.0, viewModel.getSummaryLiveData().getValue().getDistance(), 0.5);
    assertEquals(WorkoutSyncStatus.FINISHED, store.getWorkout("w-1").blockingGet().getWorkoutState());
    assertTrue(events.contains("AnalysisScreen"));
  }

  @Test
  public void runWithNothingRecordedEndsOnTheUnsuccessfulScreen() {
    finishedRun("w-2");

    assertEquals(Arrays.asList("empty"), analyse("w-2"));
  }
}
