package com.obsavo.vitesse.ui.workouts;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.di.HistoryApiFactory;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.obsavo.vitesse.ui.view.DetailLineChart;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import io.reactivex.subscribers.TestSubscriber;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The diagrams of an uploaded run: its speed line drawn on the chart. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDiagramsTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  /** The backend's workout, read the way the app reads it (its result comes on the main thread). */
  private WorkoutFullResponse workout(String id) throws InterruptedException {
    TestSubscriber<VitesseResult<WorkoutFullResponse>> read =
        new HistoryRepository(HistoryApiFactory.provide(b.retrofit), b.responses, b.expiry).getWorkout(id).test();
    for (int i = 0; i < 250 && read.valueCount() == 0; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    return read.values().get(0).getData();
  }

  @Test
  public void theRunsSpeedIsDrawnOnTheChart() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    String id = b.json.readTree(b.call("POST", "runs/run-intervals-5k/workout", "{\"finishedStages\":[],\"laps\":[{\"startTime\":0,"
        + "\"endTime\":600000,\"distances\":[{\"timestamp\":0,\"value\":0},{\"timestamp\":300000,\"value\":1000},"
        + "{\"timestamp\":600000,\"value\":2000}]}]}")).get("id").asText();
    WorkoutMapper mapper = new WorkoutMapper(new DateFormatter(),
        new SpeedGraphBuilder(new AppSettings(b.app.getSharedPreferences("run", Context.MODE_PRIVATE))));
    Bundle args = new Bundle();
    args.putParcelable("diagramFields", mapper.toDiagramFields(
        workout(id)));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.workoutDiagramsFragment, args);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    DetailLineChart chart = main.findViewById(R.id.chart_diagrams);
    int entries = 0;
    for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
      entries += chart.getData().getDataSetByIndex(i).getEntryCount();
    }
    assertTrue(entries > 1);
  }
}
