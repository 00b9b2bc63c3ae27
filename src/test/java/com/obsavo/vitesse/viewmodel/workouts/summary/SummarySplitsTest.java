package com.obsavo.vitesse.viewmodel.workouts.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.obsavo.vitesse.api.SecondsDeserializer;
import com.obsavo.vitesse.api.history.HistoryApi;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.api.user.UserApi;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.data.workout.DividedSplit;
import com.obsavo.vitesse.di.AuthHeaderInterceptor;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.vitesserunning.stub.StubBackend;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The summary's kilometre splits: five shown until expanded, each bar scaled between the slowest
 * (0.22) and the fastest (0.97) split of the run.
 */
@RunWith(RobolectricTestRunner.class)
public class SummarySplitsTest {
  private StubBackend backend;

  @After
  public void stop() {
    backend.stop();
  }

  @Test
  public void sevenKilometresShowFiveSplitsUntilExpanded() throws Exception {
    backend = StubBackend.start(0);
    Application app = ApplicationProvider.getApplicationContext();
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("new", Context.MODE_PRIVATE));
    OkHttpClient http = new OkHttpClient();
    String token;
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "users").post(RequestBody.create(
        "{\"email\":\"splits@example.com\",\"password\":\"secret1\",\"firstName\":\"A\",\"lastName\":\"B\"}",
        MediaType.get("application/json"))).build()).execute()) {
      token = new ObjectMapper().readTree(response.body().string()).get("sessionToken").asText();
      session.saveToken(token).blockingGet();
    }
    // Seven kilometres; the third is the slowest (400 s) and the sixth the fastest (200 s).
    int[] seconds = {300, 300, 400, 300, 300, 200, 300};
    StringBuilder distances = new StringBuilder();
    long time = 0;
    for (int k = 0; k <= seconds.length; k++) {
      distances.append(k == 0 ? "" : ",").append("{\"timestamp\":").append(time).append(",\"value\":").append(k * 1000).append('}');
      if (k < seconds.length) time += seconds[k] * 1000L;
    }
    String id;
    try (Response response = http.newCall(new Request.Builder().url(backend.url() + "runs/run-intervals-5k/workout")
        .header("Authorization", "Bearer " + token)
        .post(RequestBody.create("{\"finishedStages\":[],\"laps\":[{\"startTime\":0,\"endTime\":" + time
            + ",\"distances\":[" + distances + "]}]}",
            MediaType.get("application/json"))).build()).execute()) {
      id = new ObjectMapper().readTree(response.body().string()).get("id").asText();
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
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    UserPreferences user = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
    AnalyticsTracker tracker = new AnalyticsTracker() {
      @Override public void flush() {}
      @Override public void sendEvent(String eventName, HashMap<String, ?> params) {}
      @Override public void startSession(Activity activity) {}
      @Override public void trackScreen(String screenName, HashMap<String, ?> params) {}
      @Override public void trackValue(String name, double value) {}
    };
    WorkoutSummaryViewModel summary = new WorkoutSummaryViewModel(resources, new DistanceFormatter(resources, settings),
        new DurationFormatter(resources, settings), new TagsRepository(retrofit.create(TagsApi.class), responses, expiry),
        new CalorieFormatter(resources), tracker, new HistoryRepository(retrofit.create(HistoryApi.class), responses, expiry),
        new CalorieSettings(app.getSharedPreferences("calories", Context.MODE_PRIVATE)), user, settings,
        new EventLeaderboardSelection(), new GoalPaceSettings(app.getSharedPreferences("paces", Context.MODE_PRIVATE)),
        new UserRepository(retrofit.create(UserApi.class), responses, expiry), new CompanyTheme(user), () -> UUID.randomUUID().toString());
    summary.getCanShowMoreSplits().observeForever(value -> { });

    summary.loadWorkout(id);
    for (int i = 0; i < 250 && summary.getDividedSplitsLive().getValue().isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<DividedSplit> shown = summary.getDividedSplitsLive().getValue();
    assertEquals(5, shown.size());
    assertTrue(summary.getCanShowMoreSplits().getValue());
    assertEquals(0.22f, shown.get(2).getScreenPercentage(), 0.001f);

    summary.expandSplits();
    List<DividedSplit> all = summary.getDividedSplitsLive().getValue();
    assertEquals(7, all.size());
    assertEquals(0.97f, all.get(5).getScreenPercentage(), 0.001f);
    assertFalse(summary.getCanShowMoreSplits().getValue());

    summary.collapseSplits();
    assertEquals(5, summary.getDividedSplitsLive().getValue().size());
  }
}
