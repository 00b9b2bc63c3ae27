/*
 * Runs a one-stage workout through the active workout holder and checks what the run service
 * speaks and that it stops itself. RunApp is the application for this test: its generated
 * component gives the service a builder whose component injects the holder and settings that the
 * test stores in RunApp's fields. Computation work is held on a TestScheduler, so each change in
 * the run's state is flushed with triggerActions before the spoken text is read, while io and
 * main-thread work run inline. The workout is started before the service, and the service's
 * text-to-speech is initialised by hand.
 */
package com.obsavo.vitesse.ui.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.obsavo.vitesse.BaseWorkoutsView;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.TtsSpeaker;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.StageAnnouncer;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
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

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(application = MotionServiceTest.RunApp.class)
public class MotionServiceTest {
    /** The app as far as the run service sees it: its service component injects the run's objects. */
    public static class RunApp extends Application implements GeneratedComponentManager<Object> {
        /**
         * Set by the test before the service is built, and read only when the component's callback
         * runs.
         */
        ActiveWorkoutHolder holder;
        AppSettings settings;

        /**
         * Returns a new component on every call; the only state it shares is RunApp's fields.
         */
        @Override
        public Object generatedComponent() {
            return new Component();
        }

        private final class Component implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
            @Override
            public ServiceComponentBuilder serviceComponentBuilder() {
                return new ServiceComponentBuilder() {
                    @Override
                    public ServiceComponentBuilder service(Service service) {
                        return this;
                    }

                    @Override
                    public ServiceComponent build() {
                        // The component is a BaseWorkoutsView, so injection happens whenever
                        // onMotionServiceReady is called with the service, not when the component
                        // is built.
                        return new BaseWorkoutsView() {
                            @Override
                            public void onMotionServiceReady(MotionService service) {
                                // Each injector setter gets the object built here or taken from
                                // RunApp's fields, so holder and settings must already be assigned
                                // when this runs.
                                MotionServiceInjector.setLocationTracker(service, new FirebaseHelper());
                                MotionServiceInjector.setActivityTracker(service, new AndroidResourceProvider(RunApp.this));
                                MotionServiceInjector.setWorkoutRepository(service, settings);
                                MotionServiceInjector.setRunSettings(service, new TtsSpeaker(RunApp.this));
                                MotionServiceInjector.setSessionStore(service, holder);
                            }
                        };
                    }
                };
            }
        }
    }

    /**
     * Plugin handlers are global, so they are reset after each test to keep the swapped schedulers
     * from leaking into other tests.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void serviceSpeaksTheRunsCuesAndStopsWhenItFinishes() {
        // Work on the computation scheduler waits until triggerActions, so the test decides when
        // the run's timed steps fire; io and main-thread work run at once on the calling thread.
        TestScheduler computation = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RunApp app = (RunApp) org.robolectric.RuntimeEnvironment.getApplication();
        app.settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
        AndroidResourceProvider resources = new AndroidResourceProvider(app);
        // A randomly named Realm file keeps this run's database apart from those of other tests.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
        WorkoutRealmStore store = new WorkoutRealmStore(() -> Realm.getInstance(configuration), new WorkoutMapper(new com.obsavo.vitesse.utils.DateFormatter(), new com.obsavo.vitesse.viewmodel.SpeedGraphBuilder(null)));
        app.holder = new ActiveWorkoutHolder(store);
        // One easy stage of 1000 in metric units; the expected start cue shows it spoken as 1
        // kilometer.
        Workout workout = new Workout("run-1", null, false, "detail", "Easy", Duration.standardMinutes(10),
                new ArrayList<>(Arrays.asList(new Stage("easy", StageEnum.SLOW_RUN, null, null, UnitOfMeasure.METRIC, 1000, null))),
                WorkoutSyncStatus.NOT_FINISHED, "w-1", "Easy", new ArrayList<>());
        // Subscribing with test() is what makes the creation run, so the workout is stored before
        // the holder starts it.
        store.createWorkout(workout).test();
        // Returns the announcer, which the test then drives as the run screen would.
        StageAnnouncer run = app.holder.startWorkout(workout,
                new FitDataSource(app, new FirebaseHelper(), new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE))),
                new LocationTracker(app), new TimedTicker(), new DurationFormatter(resources, app.settings),
                new DistanceFormatter(resources, app.settings), new HeartRateMonitor(RxBleClient.create(app), app.settings),
                resources, app.settings, null, 190);
        // As the run screen does: the workout starts, then the service is started.
        run.startWorkout();
        // Flushes whatever starting the workout scheduled on the computation scheduler before the
        // service exists.
        computation.triggerActions();
        // create() followed by startCommand(0, 1) acts out a started service with no flags and
        // start id 1.
        ServiceController<MotionService> controller = Robolectric.buildService(MotionService.class).create().startCommand(0, 1);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow's init listener is called with SUCCESS by hand; the start cue is checked only
        // after this call.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Workout started. 1 kilometer Easy run. ", shadowOf(tts).getLastSpokenText());

        run.pauseWorkout();
        // Each change of state is flushed through the computation scheduler before its cue is
        // read.
        computation.triggerActions();
        assertEquals("Workout paused.", shadowOf(tts).getLastSpokenText());

        run.endWorkout();
        computation.triggerActions();
        // Ending the workout needs both the computation flush and a main-looper idle; after both,
        // the cue has been spoken, the holder has no active workout and the service has stopped
        // itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Workout finished. Well done!", shadowOf(tts).getLastSpokenText());
        assertNull(app.holder.getActiveWorkout());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
