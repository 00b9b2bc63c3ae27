/*
 * Runs WorkoutStarter end to end inside Robolectric. The first startWorkout call has no
 * permissions yet, so it launches PermissionsActivity for a result and leaves navigation on the
 * free run screen. Once the test grants location and motion, Fit, battery and location-service
 * state, onPermissionResult navigates to the workout destination with the run as its argument and
 * sends one StartWorkout event. Host, Injector, RecordingNavHost, RecordingNavigator and
 * RecordingTracker take the place of Hilt's generated components, the real fragment navigator and
 * analytics, so the fragment can be created and its effects read back.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.ui.freerun.FreeRunFragment;
import com.obsavo.vitesse.ui.freerun.FreeRunFragmentFieldInjector;
import com.obsavo.vitesse.ui.freerun.FreeRunFragmentInjector;
import com.obsavo.vitesse.ui.workouts.PermissionsActivity;
import com.vitesserunning.R;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The free run screen starts a run through WorkoutStarter: the fragment is injected through its own
 * injector by the host activity's fragment component, under a nav host of the main graph whose
 * fragment navigator records the destination instead of opening it (the run screen's binding does
 * not inflate before BindingMapper joins).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutStarterTest {

  @Test
  public void freeRunAsksForPermissionsThenOpensTheRunAndLogsStartWorkout() {
    // setup drives the activity through create, start and resume, so fragment transactions can
    // commit on it.
    Host activity = Robolectric.buildActivity(Host.class).setup().get();
    RecordingNavHost navHost = new RecordingNavHost();
    // commitNow adds the nav host synchronously, so its NavController exists when the next line
    // asks for it.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
    NavController navController = navHost.getNavController();
    NavGraph graph = navController.getNavInflater().inflate(R.xml.main_navigation);
    // The start destination is overridden so the controller begins on the free run screen; the
    // first destination assertion compares against this id.
    graph.setStartDestination(R.id.freeRunFragment);
    navController.setGraph(graph);
    FreeRunFragment fragment = new FreeRunFragment();
    // The fragment is added with no container and capped at CREATED, so it attaches and is created
    // but never starts or resumes.
    navHost.getChildFragmentManager().beginTransaction().add(fragment, "freeRun")
        .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();

    // The 30-minute duration reappears in the tracked properties as 1800.0 seconds.
    RunDetailResponse run = new RunDetailResponse("free-run", "Free run", Duration.standardMinutes(30),
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null, Collections.emptyList());
    WorkoutStarter starter = new WorkoutStarter(fragment, activity.tracker);

    // No permissions are granted yet, so startWorkout opens PermissionsActivity for a result and
    // does not navigate, as the two checks below show.
    starter.startWorkout(run, "free-run", false, null);
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(PermissionsActivity.class.getName(), request.intent.getComponent().getClassName());
    assertEquals(R.id.freeRunFragment, navController.getCurrentDestination().getId());

    // What the permissions screen asks for: location and motion, Google Fit, no battery optimisation.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACTIVITY_RECOGNITION);
    GoogleFitHelper.INSTANCE.requestGoogleOAuthPermission(activity);
    shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
        .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
    shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    // Replays the permissions screen's answer with request code 4 and RESULT_OK; with every check
    // now passing, the starter navigates and tracks.
    starter.onPermissionResult(4, Activity.RESULT_OK, run, "free-run", false, null);

    assertEquals(R.id.workoutFragment, navController.getCurrentDestination().getId());
    assertSame(run, navController.getCurrentBackStackEntry().getArguments().getParcelable("run"));
    assertEquals(List.of("StartWorkout"), activity.tracker.events);
    HashMap<String, ?> properties = activity.tracker.properties;
    assertEquals("FreeRun", properties.get("Source"));
    assertEquals("free-run", properties.get("WorkoutID"));
    // 1800.0 is 30 minutes × 60 seconds, and the parameter map holds it as a double.
    assertEquals(1800.0, properties.get("Duration"));
    assertEquals("None", properties.get("HeartRateProvider"));
    assertEquals("None", properties.get("RunTarget"));
  }

  /** The activity's component builds fragment components that fill the free run fragment's fields. */
  public static class Host extends FragmentActivity implements GeneratedComponentManager<Object> {
    final RecordingTracker tracker = new RecordingTracker();

    @Override
    public Object generatedComponent() {
      // Hilt casts the activity's component to the fragment-builder entry point; the lambda
      // implements that single method, and its builder ignores the fragment it is given and always
      // builds a new Injector that shares this activity's tracker.
      return (ActivityComponent) () -> new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new Injector(tracker);
        }
      };
    }
  }

  /**
   * Joins Hilt's marker interface with the fragment-builder entry point, so a single lambda can
   * serve as the whole activity component.
   */
  interface ActivityComponent extends GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  }

  /**
   * Acts both as the fragment component and as FreeRunFragment's injector, filling the two fields
   * the fragment needs.
   */
  private static final class Injector implements FragmentComponent, FreeRunFragmentInjector {
    private final AnalyticsTracker tracker;

    Injector(AnalyticsTracker tracker) {
      this.tracker = tracker;
    }

    @Override
    public void injectFragment(FreeRunFragment fragment) {
      // The recording tracker goes in as the event sender, which is how StartWorkout ends up in
      // activity.tracker.
      FreeRunFragmentFieldInjector.injectEventSender(fragment, tracker);
      FreeRunFragmentFieldInjector.injectLeaderboardRepository(fragment, new EventLeaderboardSelection());
    }
  }

  /** A nav host whose fragment navigator moves the back stack without opening fragments. */
  public static class RecordingNavHost extends NavHostFragment {
    @Override
    protected void onCreateNavController(NavController navController) {
      super.onCreateNavController(navController);
      // The provider keys navigators by their Navigator.Name, so adding this one under "fragment"
      // replaces the FragmentNavigator that super has just registered.
      navController.getNavigatorProvider().addNavigator(new RecordingNavigator(this));
    }
  }

  @Navigator.Name("fragment")
  private static final class RecordingNavigator extends FragmentNavigator {
    RecordingNavigator(NavHostFragment host) {
      super(host.requireContext(), host.getChildFragmentManager(), host.getId());
    }

    @Override
    public NavDestination navigate(FragmentNavigator.Destination destination, Bundle args,
        NavOptions navOptions, Navigator.Extras navigatorExtras) {
      // Returning the destination tells the NavController that navigation happened, so it pushes a
      // back-stack entry with the arguments, while no fragment transaction runs.
      return destination;
    }

    @Override
    public boolean popBackStack() {
      // Every pop is reported as done, so the controller's back stack keeps moving without any
      // fragment being touched.
      return true;
    }
  }

  /**
   * Keeps every event name in order but only the parameters of the last event, which the test
   * reads after the single StartWorkout.
   */
  private static final class RecordingTracker implements AnalyticsTracker {
    final List<String> events = new ArrayList<>();
    HashMap<String, ?> properties;

    @Override
    public void flush() {
    }

    @Override
    public void sendEvent(String eventName, HashMap<String, ?> params) {
      events.add(eventName);
      properties = params;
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
