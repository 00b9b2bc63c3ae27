/*
 * Drives the history tab and the workout summary through their real view models and checks both
 * their LiveData and what the server holds. The setup builds the history and tags repositories,
 * the workout mapper, a summary sync over a private Realm and the card model, and wires them into
 * HistoryViewModel and WorkoutSummaryViewModel. Results arrive asynchronously, so every check
 * first goes through settle, which keeps the main looper running until a condition holds. Workouts
 * are created by posting a run directly; the tests take the id from the history list or from the
 * JSON reply.
 */
package com.obsavo.vitesse.viewmodel.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.di.HistoryApiFactory;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.di.UserApiFactory;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.models.history.HistoryCardModel;
import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.utils.WorkoutSummarySync;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history tab's job through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);
  private HistoryViewModel viewModel;
  private WorkoutSummaryViewModel summary;

  @Before
  public void signedIn() {
    HistoryRepository history = new HistoryRepository(HistoryApiFactory.provide(b.retrofit), b.responses, b.expiry);
    TagsRepository tags = new TagsRepository(TagsApiFactory.provide(b.retrofit), b.responses, b.expiry);
    AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
    AppSettings settings = new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE));
    // A random file name gives each test its own Realm database, so workouts stored by one test
    // cannot show up in another. The supplier opens that database only when the store asks for an
    // instance.
    RealmConfiguration realm = new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
    WorkoutMapper workouts = new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(settings));
    WorkoutSummarySync sync = new WorkoutSummarySync(new WorkoutRealmStore(() -> Realm.getInstance(realm), workouts),
        null, tags, new WorkoutSummaryMapper(), b.session, null);
    HistoryCardModel card = new HistoryCardModel(history, new CalorieSettings(b.app.getSharedPreferences("calories", Context.MODE_PRIVATE)),
        new CalorieFormatter(resources), resources, new DurationFormatter(resources, settings),
        new DistanceFormatter(resources, settings), b.tracker, new CompositeDisposable(), new CompanyTheme(b.user));
    summary = new WorkoutSummaryViewModel(resources, new DistanceFormatter(resources, settings),
        new DurationFormatter(resources, settings), tags, new CalorieFormatter(resources), b.tracker, history,
        new CalorieSettings(b.app.getSharedPreferences("calories", Context.MODE_PRIVATE)), b.user, settings,
        new EventLeaderboardSelection(), new GoalPaceSettings(b.app.getSharedPreferences("paces", Context.MODE_PRIVATE)),
        new UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry), new CompanyTheme(b.user), () -> UUID.randomUUID().toString());
    viewModel = new HistoryViewModel(history, tags, resources, workouts, new CompositeDisposable(), b.tracker, b.user, sync, card);
  }

  /**
   * Observing forever makes the LiveData active, which lazily computed LiveData needs before it
   * produces values. The loop then sleeps 20 ms and runs every pending main-looper task, for up to
   * 250 rounds (about 5 seconds), and stops as soon as done reports true. It does not fail on
   * timeout, so a stall shows up in the assertions that follow.
   */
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
    // Any value at all ends this wait; before a run is posted the list must be reported empty.
    settle(viewModel.getWorkoutsEmpty(), () -> viewModel.getWorkoutsEmpty().getValue() != null);
    assertTrue(viewModel.getWorkoutsEmpty().getValue());

    // A run with no finished stages and no laps is enough to create a workout. The reply is not
    // used here, because the refresh has to find the workout on its own.
    b.call("POST", "runs/run-intervals-5k/workout", "{\"finishedStages\":[],\"laps\":[]}");
    viewModel.refresh();
    // The wait is for the flag to become false rather than for any value, since it already holds
    // true from the first load.
    settle(viewModel.getWorkoutsEmpty(), () -> Boolean.FALSE.equals(viewModel.getWorkoutsEmpty().getValue()));
    List<WorkoutEssenceResponse> listed = viewModel.getWorkoutsLive().getValue();
    assertEquals(1, listed.size());
    // Loading the tab must also have recorded HistoryTabScreen among b.events.
    assertTrue(b.events.contains("HistoryTabScreen"));

    viewModel.deleteWorkout(listed.get(0).getId());
    // The delete counts as done once HistoryDeleteWorkout is recorded, and only then must the list
    // be empty.
    settle(viewModel.getWorkoutsLive(), () -> b.events.contains("HistoryDeleteWorkout"));
    assertTrue(viewModel.getWorkoutsLive().getValue().isEmpty());
  }

  @Test
  public void failedDeleteNoLongerMarksTheRowBusy() throws Exception {
    // The server knows no workout with this id, so the delete fails. selectedId must still end as
    // null, so the row is not left marked busy.
    viewModel.deleteWorkout("no-such-workout");
    settle(viewModel.getSelectedId(), () -> viewModel.getSelectedId().getValue() == null);
    assertNull(viewModel.getSelectedId().getValue());
  }

  @Test
  public void summaryFeedbackIsStoredForTheUploadedRun() throws Exception {
    // The new workout's id is read from the JSON reply of the POST.
    String id = b.json.readTree(b.call("POST", "runs/run-intervals-5k/workout", "{\"finishedStages\":[],\"laps\":[]}")).get("id").asText();
    summary.loadWorkout(id);
    // A slider position of 60 is expected to reach the server as INTENSE feedback once it is
    // submitted.
    summary.getSliderProgress().setValue(60);
    summary.onSubmitFeedback();
    // Submission counts as complete once any recorded event name contains Summary.
    settle(summary.getFeedbackLoading(), () -> b.events.stream().anyMatch(e -> e.contains("Summary")));
    assertEquals("INTENSE", b.json.readTree(b.call("GET", "users/me/workouts/" + id, null)).get("feedback").asText());
  }
}
