package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.obsavo.vitesse.api.SecondsDeserializer;
import com.obsavo.vitesse.api.collections.RunCollectionsApi;
import com.obsavo.vitesse.api.garmin.GarminWatchApi;
import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.collections.CollectionsRepository;
import com.obsavo.vitesse.data.collections.RunsProvider;
import com.obsavo.vitesse.data.collections.RunsProviderType;
import com.obsavo.vitesse.data.collections.WorkoutListData;
import com.obsavo.vitesse.data.garmin.GarminRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.di.AuthHeaderInterceptor;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel;
import com.vitesserunning.stub.StubBackend;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/** The workouts tab's jobs through the repositories and view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
  private final List<String> events = new ArrayList<>();
  private StubBackend backend;
  private Application app;
  private AndroidResourceProvider resources;
  private AppSettings settings;
  private CompanyTheme theme;
  private TagsRepository tags;
  private CollectionsRepository collections;
  private GarminRepository garmin;
  private final AnalyticsTracker tracker = new AnalyticsTracker() {
    @Override public void flush() {}
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { events.add(eventName); }
    @Override public void startSession(Activity activity) {}
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) {}
    @Override public void trackValue(String name, double value) {}
  };

  @Before
  public void signedIn() throws Exception {
    backend = StubBackend.start(0);
    app = ApplicationProvider.getApplicationContext();
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("new", Context.MODE_PRIVATE));
    OkHttpClient http = new OkHttpClient();
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "users").post(RequestBody.create(
        "{\"email\":\"runner@example.com\",\"password\":\"secret1\",\"firstName\":\"A\",\"lastName\":\"B\"}",
        MediaType.get("application/json"))).build()).execute()) {
      session.saveToken(new ObjectMapper().readTree(response.body().string()).get("sessionToken").asText()).blockingGet();
    }
    // The app's mapper (ApiModule.provideObjectMapper) and call adapter.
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
    tags = new TagsRepository(retrofit.create(TagsApi.class), responses, expiry);
    collections = new CollectionsRepository(retrofit.create(RunCollectionsApi.class), responses, expiry);
    garmin = new GarminRepository(retrofit.create(GarminWatchApi.class), responses, expiry);
    resources = new AndroidResourceProvider(app);
    settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    theme = new CompanyTheme(new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE)));
  }

  @After
  public void stop() {
    backend.stop();
  }

  /** Lets the io calls finish and their results reach the main thread. */
  private static <T> T await(LiveData<T> data) throws InterruptedException {
    data.observeForever(value -> { });
    for (int i = 0; i < 250 && data.getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return data.getValue();
  }

  @Test
  public void browseTheCatalogue() throws Exception {
    WorkoutsFilterListViewModel viewModel =
        new WorkoutsFilterListViewModel(tags, new CompositeDisposable(), tracker, settings, collections, theme);
    LifecycleRegistry lifecycle = new LifecycleRegistry(new LifecycleOwner() {
      @Override public Lifecycle getLifecycle() { throw new UnsupportedOperationException(); }
    });
    lifecycle.addObserver(viewModel);
    lifecycle.setCurrentState(Lifecycle.State.CREATED);

    List<String> categories = new ArrayList<>();
    for (TagResponse tag : await(viewModel.getSelectedTags())) categories.add(tag.getTitle());
    assertEquals(List.of("5K", "10K", "Beginner"), categories);
    assertEquals(2, await(viewModel.getCollectionItems()).size());
    assertEquals("Race Ready", viewModel.getCollectionItems().getValue().get(1).getHeader());
    for (int i = 0; i < 100 && viewModel.getWorkoutTags().getValue().size() < 5; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(5, viewModel.getWorkoutTags().getValue().size());
    assertTrue(events.contains("WorkoutsCategory"));
  }

  @Test
  public void aCollectionListsItsRunsAndAGoalPaceRunAsksForTheGoalTimeFirst() throws Exception {
    GoalPaceSettings goalPaces = new GoalPaceSettings(app.getSharedPreferences("paces", Context.MODE_PRIVATE));
    WorkoutListViewModel viewModel = new WorkoutListViewModel(tags, new RunsProvider(tags, collections, settings),
        resources, goalPaces, new CompositeDisposable(), tracker);
    viewModel.loadWorkouts(new WorkoutListData(RunsProviderType.COLLECTION, "Race Ready", "col-race-ready"));

    List<Run> runs = await(viewModel.getWorkoutList());
    assertEquals("5K Intervals", runs.get(0).getTitle());
    List<String> goalPace = new ArrayList<>();
    viewModel.getGoalPaceEvents().observeForever(goalPace::add);
    viewModel.onRunPaused(runs.get(0));
    assertEquals(List.of("5K"), goalPace);

    goalPaces.setGoalPaceForTag("5K", 240.0);
    viewModel.onRunPaused(runs.get(0));
    assertEquals(runs.get(0), viewModel.getWorkoutSelectedEvents().getValue());
  }

  @Test
  public void detailShowsTheRunAndGarminNeedsTheConnection() throws Exception {
    DurationFormatter durations = new DurationFormatter(resources, settings);
    WorkoutDetailViewModel viewModel = new WorkoutDetailViewModel(durations, tags,
        new GoalPaceSettings(app.getSharedPreferences("paces", Context.MODE_PRIVATE)), garmin, resources, tracker,
        new EventLeaderboardSelection(), theme);
    viewModel.loadWorkout("run-intervals-5k");

    assertNotNull(await(viewModel.getRunDetail()));
    assertEquals("5K Intervals", viewModel.getRunTitle());
    assertTrue(viewModel.getRunDetail().getValue().getCycles().size() > 0);

    viewModel.sendToGarmin();
    assertEquals("Connect Garmin", await(viewModel.getAlerts()).getTitle());
  }

  @Test
  public void goalTimeCalculationLoadsTheFastRun() throws Exception {
    GoalTimeCalculationViewModel viewModel = new GoalTimeCalculationViewModel(resources, tags, theme);
    viewModel.loadRun("five-k");

    assertEquals("Fast Run", await(viewModel.getRunDetailLiveData()).getTitle());
    assertTrue(viewModel.getMessageLiveData().getValue().contains("5K"));
  }
}
