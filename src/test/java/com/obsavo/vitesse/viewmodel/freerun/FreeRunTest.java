package com.obsavo.vitesse.viewmodel.freerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.RunWorkoutMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.q.WorkoutRealmStore;
import com.obsavo.vitesse.di.AuthHeaderInterceptor;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.polidea.rxandroidble2.RxBleClient;
import com.vitesserunning.stub.StubBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class FreeRunTest {
    private StubBackend backend;

    @After
    public void stop() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        backend.stop();
    }

    @Test
    public void freeRunLoadsFromTheBackendAndStartsAsARun() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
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
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .client(http.newBuilder().addInterceptor(new AuthHeaderInterceptor(session)).build())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build();
        TagsRepository tags = new TagsRepository(retrofit.create(TagsApi.class), new ResponseMapper(mapper), new SessionExpiryNavigator(session, app));
        AndroidResourceProvider resources = new AndroidResourceProvider(app);
        AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
        UserPreferences user = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
        user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));

        FreeRunViewModel freeRun = new FreeRunViewModel(new NoTracker(), tags, new CompositeDisposable(), resources, new CompanyTheme(user));
        freeRun.loadFreeRun();
        RunDetailResponse run = freeRun.getRunDetailEvents().getValue();
        assertEquals("free-run", run.getId());
        assertNull(freeRun.getErrorAlertEvents().getValue());

        // The run screen is opened with that run, as WorkoutStarter hands it on.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
        WorkoutRealmStore store = new WorkoutRealmStore(() -> Realm.getInstance(configuration), new WorkoutMapper(new com.obsavo.vitesse.utils.DateFormatter(), new com.obsavo.vitesse.viewmodel.SpeedGraphBuilder(null)));
        ActiveWorkoutHolder holder = new ActiveWorkoutHolder(store);
        WorkoutViewModel workout = new WorkoutViewModel(resources, new DurationFormatter(resources, settings),
                new DistanceFormatter(resources, settings), holder, new FitDataSource(app, new FirebaseHelper(), user),
                new LocationTracker(app), new HeartRateMonitor(RxBleClient.create(app), settings), new TimedTicker(),
                new RunWorkoutMapper(settings), store, settings, new NoTracker(),
                new GoalPaceSettings(app.getSharedPreferences("pace", Context.MODE_PRIVATE)), user);
        workout.loadWorkout(run);

        assertTrue(workout.getWorkoutLoaded());
        assertTrue(store.hasUnfinishedWorkout());
        Stage stage = holder.getWorkout().getCurrentStage();
        assertEquals(StageEnum.FREE_RUN, stage.getType());
        assertNull(stage.getTargetDistance());
    }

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
