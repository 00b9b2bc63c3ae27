/*
 * Tests of the workout summary view model's pace text and split bars, using runs uploaded to the
 * SignedInBackend. summary() wires a fresh view model to the same settings field the test changes,
 * so switching the unit of measure affects the next loadSummary. The second test uploads a
 * seven-kilometre workout with two stages. It then checks the collapsed and expanded split lists
 * and a stage row built from the summary's splits.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.data.workout.DividedSplit;
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields;
import com.obsavo.vitesse.di.HistoryApiFactory;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.di.UserApiFactory;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import java.util.List;
import java.util.UUID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The summary's average pace with its unit, and its kilometre splits: five shown until expanded,
 * each bar scaled between the slowest (0.22) and the fastest (0.97) split of the run; a stage row's
 * heart rate.
 */
@RunWith(RobolectricTestRunner.class)
public class SummarySplitsTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  private final AppSettings settings = new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE));

  private WorkoutSummaryViewModel summary() {
    AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
    // Each UUID the view model asks for is a new random string.
    return new WorkoutSummaryViewModel(resources, new DistanceFormatter(resources, settings),
        new DurationFormatter(resources, settings), new TagsRepository(TagsApiFactory.provide(b.retrofit), b.responses, b.expiry),
        new CalorieFormatter(resources), b.tracker, new HistoryRepository(HistoryApiFactory.provide(b.retrofit), b.responses, b.expiry),
        new CalorieSettings(b.app.getSharedPreferences("calories", Context.MODE_PRIVATE)), b.user, settings,
        new EventLeaderboardSelection(), new GoalPaceSettings(b.app.getSharedPreferences("paces", Context.MODE_PRIVATE)),
        new UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry), new CompanyTheme(b.user), () -> UUID.randomUUID().toString());
  }

  @Test
  public void paceShowsItsValueWithItsUnitInKilometresAndMiles() throws Exception {
    // Two kilometres in ten minutes.
    WorkoutSummaryFields run = b.workoutMapper().toSummaryFields(b.uploadedWorkout("{\"finishedStages\":[],\"laps\":[{\"startTime\":0,"
        + "\"endTime\":600000,\"distances\":[{\"timestamp\":0,\"value\":0},{\"timestamp\":600000,\"value\":2000}]}]}"));
    WorkoutSummaryViewModel summary = summary();
    // An active observer lets getValue() report the computed text.
    summary.getAvgSpeedText().observeForever(value -> { });

    summary.loadSummary(run);
    assertEquals("05:00/km", summary.getAvgSpeedText().getValue());
    settings.setUnitOfMeasure(UnitOfMeasure.IMPERIAL);
    summary.loadSummary(run);
    // In miles the same pace is 300 × 1.609344 ≈ 482.8 s, which rounds to 08:03.
    assertEquals("08:03/mi", summary.getAvgSpeedText().getValue());
  }

  @Test
  public void sevenKilometresShowFiveSplitsUntilExpanded() throws Exception {
    // Seven kilometres; the third is the slowest (400 s) and the sixth the fastest (200 s). The warm-up
    // stage (3 km in 1000 s) is slower than the cool-down (4 km in 1100 s).
    int[] seconds = {300, 300, 400, 300, 300, 200, 300};
    StringBuilder distances = new StringBuilder();
    long time = 0;
    // Writes eight samples, one per kilometre boundary: timestamps 0, 300000, 600000, 1000000 and
    // so on up to 2100000 ms, with values from 0 to 7000 m.
    for (int k = 0; k <= seconds.length; k++) {
      distances.append(k == 0 ? "" : ",").append("{\"timestamp\":").append(time).append(",\"value\":").append(k * 1000).append('}');
      // time only advances between samples, so after the loop it holds the total, 2100000 ms,
      // which also ends the second stage and the lap.
      if (k < seconds.length) time += seconds[k] * 1000L;
    }
    // The first stage ends at 1000000 ms, where the distance is 3000 m; the single heart rate
    // sample at 500000 ms falls inside it.
    String id = b.json.readTree(b.call("POST", "runs/run-intervals-5k/workout", "{\"finishedStages\":[{\"stageId\":\"st-i5-1\",\"startTime\":0,"
        + "\"endTime\":1000000},{\"stageId\":\"st-i5-4\",\"startTime\":1000000,\"endTime\":" + time + "}],\"laps\":[{\"startTime\":0,\"endTime\":"
        + time + ",\"heartRates\":[{\"timestamp\":500000,\"value\":150}],\"distances\":[" + distances + "]}]}")).get("id").asText();

    WorkoutSummaryViewModel summary = summary();
    summary.getCanShowMoreSplits().observeForever(value -> { });

    summary.loadWorkout(id);
    // The split list starts out empty but not null, so the loop waits for it to fill.
    for (int i = 0; i < 250 && summary.getDividedSplitsLive().getValue().isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<DividedSplit> shown = summary.getDividedSplitsLive().getValue();
    // Seven splits with five shown: the third, at 400 s the slowest, gets the lowest bar, 0.22.
    assertEquals(5, shown.size());
    assertTrue(summary.getCanShowMoreSplits().getValue());
    assertEquals(0.22f, shown.get(2).getScreenPercentage(), 0.001f);

    summary.expandSplits();
    List<DividedSplit> all = summary.getDividedSplitsLive().getValue();
    assertEquals(7, all.size());
    // Expanded, all seven are listed, and the sixth, at 200 s the fastest, gets 0.97.
    assertEquals(0.97f, all.get(5).getScreenPercentage(), 0.001f);
    assertFalse(summary.getCanShowMoreSplits().getValue());

    // Collapsing returns to the first five.
    summary.collapseSplits();
    assertEquals(5, summary.getDividedSplitsLive().getValue().size());

    // A stage row as SplitsAdapter binds it: its bar is the slower stage's fraction.
    AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
    // Built as a list row is, sharing the summary's selected split.
    WorkoutSplitViewModel row = new WorkoutSplitViewModel(summary.getSelectedSplit(), new DistanceFormatter(resources, settings),
        new DurationFormatter(resources, settings), resources);
    row.getSpeed().observeForever(value -> { });
    row.getHeartRateText().observeForever(value -> { });
    // Split 0 is the warm-up stage, 3 km in 1000 s against the cool-down's 4 km in 1100 s. As the
    // slower stage it gets 0.22, and its only heart rate sample gives 150.
    row.setSplit(summary.getWorkoutSplits().getValue().get(0), 0);
    assertEquals(0.22f, row.getSpeed().getValue(), 0.001f);
    assertEquals("150", row.getHeartRateText().getValue());
  }
}
