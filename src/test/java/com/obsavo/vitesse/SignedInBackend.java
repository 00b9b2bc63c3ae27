/*
 * Builds the app's network and session objects as JUnit rule fields at construction, so any Rx
 * scheduler handler must be installed before the constructor runs, as trampolined does. before()
 * starts the stub backend and may store a new user's token in the session that the OkHttp client
 * was built from. after() stops the backend and clears the Rx hooks. Tests then use call() for raw
 * HTTP requests carrying token, uploadedWorkout() to post a run and read it back through
 * HistoryRepository, and workoutMapper() for screen fields.
 */
package com.obsavo.vitesse;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;
import com.obsavo.vitesse.api.login.parameter.RegisterBody;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.di.ConverterFactoryProvider;
import com.obsavo.vitesse.di.HistoryApiFactory;
import com.obsavo.vitesse.di.LoginApiFactory;
import com.obsavo.vitesse.di.ObjectMapperProvider;
import com.obsavo.vitesse.di.OkHttpClientFactory;
import com.obsavo.vitesse.di.RetrofitFactory;
import com.obsavo.vitesse.di.RetrofitProvider;
import com.obsavo.vitesse.di.SessionPreferencesFactory;
import com.obsavo.vitesse.di.UserPreferencesFactory;
import com.obsavo.vitesse.di.WorkoutPreferencesFactory;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.vitesserunning.R;
import com.vitesserunning.stub.StubBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

/**
 * The app's network and session objects as its di/ factories build them, and a tracker that records events.
 * As a rule it also runs the backend stand-in on the endpoint's port and, if signIn, signs a user up through
 * the app's LoginApi and in.
 */
public class SignedInBackend extends ExternalResource {
  /**
   * All the fields below are built from this Robolectric application when the rule is constructed,
   * before before() runs.
   */
  public final Application app = ApplicationProvider.getApplicationContext();
  public final SessionPreferences session = new SessionPreferences(UserPreferencesFactory.provide(app),
      SessionPreferencesFactory.provide(app), WorkoutPreferencesFactory.provide(app));
  public final UserPreferences user = new UserPreferences(SessionPreferencesFactory.provide(app));
  public final ObjectMapper json = ObjectMapperProvider.provideObjectMapper();
  public final Retrofit retrofit = RetrofitFactory.provide(app, ConverterFactoryProvider.provideConverterFactory(json),
      RetrofitProvider.provideRetrofit(), OkHttpClientFactory.provide(session));
  public final ResponseMapper responses = new ResponseMapper(json);
  public final SessionExpiryNavigator expiry = new SessionExpiryNavigator(session, app);
  /**
   * Shared with tracker. It receives only event names, in the order they are sent, and the params
   * are dropped.
   */
  public final List<String> events = new ArrayList<>();
  /** Records the names of the events sent. */
  public final AnalyticsTracker tracker = new AnalyticsTracker() {
    @Override public void flush() {}
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { events.add(eventName); }
    @Override public void startSession(Activity activity) {}
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) {}
    @Override public void trackValue(String name, double value) {}
  };
  /** The last signed-up user's, sent by call(). */
  public String token;
  /**
   * When false, before() starts only the backend, and token stays null until a test calls signUp.
   */
  private final boolean signIn;
  /**
   * Assigned in before(), so call() and uploadedWorkout() work only while the rule is active.
   */
  private StubBackend backend;

  public SignedInBackend(boolean signIn) {
    this.signIn = signIn;
  }

  /** Runs io and main-thread work at once on the caller's thread (set before the app's call adapter takes the io scheduler). */
  public static SignedInBackend trampolined(boolean signIn) {
    // Schedulers.trampoline runs each task on the calling thread after the current one, so
    // blocking calls and test subscribers see results without waiting.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    return new SignedInBackend(signIn);
  }

  @Override
  protected void before() {
    // The stub listens on the port parsed from the endpoint resource URL, so requests to that
    // endpoint reach it. Uri.getPort gives -1 when the URL names no port.
    backend = StubBackend.start(Uri.parse(app.getString(R.string.endpoint)).getPort());
    // blockingGet waits until the token is saved, so no test body runs before the session is
    // signed in.
    if (signIn) session.saveToken(signUp("runner@example.org")).blockingGet();
  }

  @Override
  protected void after() {
    // Resetting clears the handlers set by trampolined or by the test, so the next test starts
    // with the default schedulers.
    backend.stop();
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /** Registers an account (password secret123) and returns its session token. */
  public String signUp(String email) {
    // This also overwrites the token field, so after a second signUp, call() acts as the newer
    // user. blockingFirst rethrows a stream error, and Retrofit's body() is null for a non-2xx
    // reply.
    return token = LoginApiFactory.provide(retrofit).registerUser(new RegisterBody("Ann", "Lee", email, "secret123", null))
        .blockingFirst().body().getSessionToken();
  }

  /** The test's own request to the backend, as the last signed-up user; it must succeed. */
  public String call(String method, String path, String body) throws IOException {
    // A plain OkHttpClient is used rather than the app's, so none of the app's client setup
    // touches this request. The token is sent as is, with no scheme prefix.
    Request request = new Request.Builder().url(backend.url() + path).header("Authorization", token)
        .method(method, body == null ? null : RequestBody.create(body, MediaType.get("application/json"))).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      // The path is the assertion message, so a failing test names the endpoint.
      assertTrue(path, response.isSuccessful());
      // The whole reply is read before try-with-resources closes the response.
      return response.body().string();
    }
  }

  /** Uploads a run of the 5K intervals with that body and reads its workout back the way the app reads it (its result comes on the main thread). */
  public WorkoutFullResponse uploadedWorkout(String body) throws IOException, InterruptedException {
    // The upload reply must be JSON with an id field; if the field is missing, get returns null
    // and asText throws.
    String id = json.readTree(call("POST", "runs/run-intervals-5k/workout", body)).get("id").asText();
    TestSubscriber<VitesseResult<WorkoutFullResponse>> read =
        new HistoryRepository(HistoryApiFactory.provide(retrofit), responses, expiry).getWorkout(id).test();
    // Polls up to 250 rounds of 20 ms, about five seconds, and idles the main looper each round so
    // results posted to the main thread are delivered. If nothing arrives, get(0) below throws
    // IndexOutOfBoundsException.
    for (int i = 0; i < 250 && read.valueCount() == 0; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    return read.values().get(0).getData();
  }

  /** The app's mapper from a workout to its screens' fields. */
  public WorkoutMapper workoutMapper() {
    return new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE))));
  }
}
