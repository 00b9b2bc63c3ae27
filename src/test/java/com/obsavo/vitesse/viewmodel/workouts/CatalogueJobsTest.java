/*
 * Tests that drive the workouts tab's view models over repositories wired to the SignedInBackend.
 * They cover browsing categories and collections, listing a collection's runs, a run's detail and
 * its Garmin send, and loading the goal-pace run. Most tests build the view model directly and
 * wait on its LiveData with await; the last one opens the goal time screen through MainActivity
 * and waits for its alert dialog. The repositories and settings are fields built once per test
 * instance from the rule's app and Retrofit.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.collections.CollectionsRepository;
import com.obsavo.vitesse.data.collections.RunsProvider;
import com.obsavo.vitesse.data.collections.RunsProviderType;
import com.obsavo.vitesse.data.collections.WorkoutListData;
import com.obsavo.vitesse.data.garmin.GarminRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.di.GarminWatchApiFactory;
import com.obsavo.vitesse.di.RunCollectionsApiFactory;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel;
import com.vitesserunning.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The workouts tab's jobs through the repositories and view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);
  /**
   * Field initializers run in declaration order after b has been constructed, so these fields can
   * already read b.app and b.retrofit.
   */
  private final AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
  private final AppSettings settings = new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE));
  private final CompanyTheme theme = new CompanyTheme(b.user);
  private final TagsRepository tags = new TagsRepository(TagsApiFactory.provide(b.retrofit), b.responses, b.expiry);
  private final CollectionsRepository collections =
      new CollectionsRepository(RunCollectionsApiFactory.provide(b.retrofit), b.responses, b.expiry);
  private final GarminRepository garmin = new GarminRepository(GarminWatchApiFactory.provide(b.retrofit), b.responses, b.expiry);

  /** Lets the io calls finish and their results reach the main thread. */
  private static <T> T await(LiveData<T> data) throws InterruptedException {
    // An empty observer keeps the LiveData active. Then up to 250 rounds of sleeping 20 ms and
    // idling the main looper, about five seconds, end as soon as a value is set.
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
        new WorkoutsFilterListViewModel(tags, new CompositeDisposable(), b.tracker, settings, collections, theme);
    // The registry only holds this owner. Moving it to CREATED delivers the create event to the
    // view model, and no other call here starts its loads.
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
    // getWorkoutTags already holds a list before all tags arrive, as the size() call shows, so
    // await would return too early; this loop waits for the fifth tag instead.
    for (int i = 0; i < 100 && viewModel.getWorkoutTags().getValue().size() < 5; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(5, viewModel.getWorkoutTags().getValue().size());
    // Browsing must have sent the WorkoutsCategory event recorded in b.events.
    assertTrue(b.events.contains("WorkoutsCategory"));
  }

  @Test
  public void aCollectionListsItsRunsAndAGoalPaceRunAsksForTheGoalTimeFirst() throws Exception {
    // A goal pace store that starts with no pace saved for the 5K tag, as the first assertion
    // below relies on.
    GoalPaceSettings goalPaces = new GoalPaceSettings(b.app.getSharedPreferences("paces", Context.MODE_PRIVATE));
    WorkoutListViewModel viewModel = new WorkoutListViewModel(tags, new RunsProvider(tags, collections, settings),
        resources, goalPaces, new CompositeDisposable(), b.tracker);
    viewModel.loadWorkouts(new WorkoutListData(RunsProviderType.COLLECTION, "Race Ready", "col-race-ready"));

    List<Run> runs = await(viewModel.getWorkoutList());
    assertEquals("5K Intervals", runs.get(0).getTitle());
    List<String> goalPace = new ArrayList<>();
    // Goal pace events are collected before the run is paused, so the emitted tag lands in
    // goalPace.
    viewModel.getGoalPaceEvents().observeForever(goalPace::add);
    // With no 5K pace stored, pausing the run emits the tag "5K" as a goal pace event.
    viewModel.onRunPaused(runs.get(0));
    assertEquals(List.of("5K"), goalPace);

    // Once a pace is stored for that tag, the same call selects the run instead.
    goalPaces.setGoalPaceForTag("5K", 240.0);
    viewModel.onRunPaused(runs.get(0));
    assertEquals(runs.get(0), viewModel.getWorkoutSelectedEvents().getValue());
  }

  @Test
  public void detailShowsTheRunAndGarminNeedsTheConnection() throws Exception {
    DurationFormatter durations = new DurationFormatter(resources, settings);
    WorkoutDetailViewModel viewModel = new WorkoutDetailViewModel(durations, tags,
        new GoalPaceSettings(b.app.getSharedPreferences("paces", Context.MODE_PRIVATE)), garmin, resources, b.tracker,
        new EventLeaderboardSelection(), theme);
    // Loading by id fills the run detail with its title and at least one cycle.
    viewModel.loadWorkout("run-intervals-5k");

    assertNotNull(await(viewModel.getRunDetail()));
    assertEquals("5K Intervals", viewModel.getRunTitle());
    assertTrue(viewModel.getRunDetail().getValue().getCycles().size() > 0);

    // Without a Garmin connection, sending raises an alert titled Connect Garmin.
    viewModel.sendToGarmin();
    assertEquals("Connect Garmin", await(viewModel.getAlerts()).getTitle());
  }

  @Test
  public void goalTimeCalculationLoadsTheFastRun() throws Exception {
    GoalTimeCalculationViewModel viewModel = new GoalTimeCalculationViewModel(resources, tags, theme);
    // The type five-k loads the Fast Run. Its message is read without waiting, so it must already
    // be set once the run detail has arrived.
    viewModel.loadRun("five-k");

    assertEquals("Fast Run", await(viewModel.getRunDetailLiveData()).getTitle());
    assertTrue(viewModel.getMessageLiveData().getValue().contains("5K"));
  }

  @Test
  public void aGoalPaceRunThatFailsToLoadShowsAnAlert() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.user.setTermsAccepted(true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Bundle args = new Bundle();
    // The key type is what GoalTimeCalculationFragment reads through its navigation arguments. An
    // unknown type makes the load fail, and the fragment shows the alert event as a dialog.
    args.putString("type", "no-such-type");
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.goalTimeCalculationFragment, args);
    for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(b.app.getString(R.string.general_error_alert_heading),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_alert_title)).getText().toString());
  }
}
