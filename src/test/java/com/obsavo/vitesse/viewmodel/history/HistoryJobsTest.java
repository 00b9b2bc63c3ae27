package com.obsavo.vitesse.viewmodel.history;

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
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.api.history.HistoryApi;
import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.models.history.HistoryCardModel;
import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.workout.q.WorkoutRealmStore;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.utils.WorkoutSummarySync;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import com.obsavo.vitesse.api.user.UserApi;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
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
/** The history tab's job through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
  private final List<String> events = new ArrayList<>();
  private StubBackend backend;
  private OkHttpClient http;
  private String token;
  private HistoryViewModel viewModel;
  private WorkoutSummaryViewModel summary;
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
    Application app = ApplicationProvider.getApplicationContext();
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("new", Context.MODE_PRIVATE));
    http = new OkHttpClient();
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "users").post(RequestBody.create(
        "{\"email\":\"runner@example.com\",\"password\":\"secret1\",\"firstName\":\"A\",\"lastName\":\"B\"}",
        MediaType.get("application/json"))).build()).execute()) {
      token = new ObjectMapper().readTree(response.body().string()).get("sessionToken").asText();
      session.saveToken(token).blockingGet();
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
    HistoryRepository history = new HistoryRepository(retrofit.create(HistoryApi.class), responses, expiry);
    TagsRepository tags = new TagsRepository(retrofit.create(TagsApi.class), responses, expiry);
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    UserPreferences user = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
    RealmConfiguration realm = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
    WorkoutMapper workouts = new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(settings));
    WorkoutSummarySync sync = new WorkoutSummarySync(new WorkoutRealmStore(() -> Realm.getInstance(realm), workouts),
        null, tags, new WorkoutSummaryMapper(), session, null);
    HistoryCardModel card = new HistoryCardModel(history, new CalorieSettings(app.getSharedPreferences("calories", Context.MODE_PRIVATE)),
        new CalorieFormatter(resources), resources, new DurationFormatter(resources, settings),
        new DistanceFormatter(resources, settings), tracker, new CompositeDisposable(), new CompanyTheme(user));
    summary = new WorkoutSummaryViewModel(resources, new DistanceFormatter(resources, settings),
        new DurationFormatter(resources, settings), tags, new CalorieFormatter(resources), tracker, history,
        new CalorieSettings(app.getSharedPreferences("calories", Context.MODE_PRIVATE)), user, settings,
        new EventLeaderboardSelection(), new GoalPaceSettings(app.getSharedPreferences("paces", Context.MODE_PRIVATE)),
        new UserRepository(retrofit.create(UserApi.class), responses, expiry), new CompanyTheme(user), () -> UUID.randomUUID().toString());
    viewModel = new HistoryViewModel(history, tags, resources, workouts, new CompositeDisposable(), tracker, user, sync, card);
  }

  @After
  public void stop() {
    backend.stop();
  }

  private static void settle(LiveData<?> data, java.util.function.BooleanSupplier done) throws InterruptedException {
    data.observeForever(value -> { });
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void emptyHistoryThenAnUploadedRunIsListedAndDeleted() throws Exception {
    viewModel.loadHistoryPage();
    settle(viewModel.getWorkoutsEmpty(), () -> viewModel.getWorkoutsEmpty().getValue() != null);
    assertTrue(viewModel.getWorkoutsEmpty().getValue());

    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "runs/run-intervals-5k/workout")
        .header("Authorization", "Bearer " + token)
        .post(RequestBody.create("{\"finishedStages\":[],\"laps\":[]}", MediaType.get("application/json"))).build()).execute()) {
      assertTrue(response.isSuccessful());
    }
    viewModel.refresh();
    settle(viewModel.getWorkoutsEmpty(), () -> Boolean.FALSE.equals(viewModel.getWorkoutsEmpty().getValue()));
    List<WorkoutEssenceResponse> listed = viewModel.getWorkoutsLive().getValue();
    assertEquals(1, listed.size());
    assertTrue(events.contains("HistoryTabScreen"));

    viewModel.deleteWorkout(listed.get(0).getId());
    settle(viewModel.getWorkoutsLive(), () -> events.contains("HistoryDeleteWorkout"));
    assertTrue(viewModel.getWorkoutsLive().getValue().isEmpty());
  }

  @Test
  public void summaryFeedbackIsStoredForTheUploadedRun() throws Exception {
    String id;
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "runs/run-intervals-5k/workout")
        .header("Authorization", "Bearer " + token)
        .post(RequestBody.create("{\"finishedStages\":[],\"laps\":[]}", MediaType.get("application/json"))).build()).execute()) {
      id = new ObjectMapper().readTree(response.body().string()).get("id").asText();
    }
    summary.loadWorkout(id);
    summary.getSliderProgress().setValue(60);
    summary.onSubmitFeedback();
    settle(summary.getFeedbackLoading(), () -> events.stream().anyMatch(e -> e.contains("Summary")));
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "users/me/workouts/" + id)
        .header("Authorization", "Bearer " + token).build()).execute()) {
      assertEquals("INTENSE", new ObjectMapper().readTree(response.body().string()).get("feedback").asText());
    }
  }
}
