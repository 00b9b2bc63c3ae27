/*
 * Maps an uploaded workout with one lap and three distance samples to both summary and diagram
 * fields, and opens the summary screen with them. It then taps the diagrams label and counts the
 * entries across all of the chart's data sets.
 */
package com.obsavo.vitesse.ui.workouts;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.obsavo.vitesse.ui.view.DetailLineChart;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** From an uploaded run's summary, its Diagrams label opens the diagrams with the run's speed line drawn on the chart. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDiagramsTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void theSummarysDiagramsLabelOpensTheRunsSpeedChart() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    // The lap runs from 0 to 600000 ms, with distances 0, 1000 and 2000 at 0, 300000 and 600000
    // ms. That makes two equal five-minute segments of 1000 each, so there is more than one point
    // to plot.
    WorkoutFullResponse workout = b.uploadedWorkout("{\"finishedStages\":[],\"laps\":[{\"startTime\":0,"
        + "\"endTime\":600000,\"distances\":[{\"timestamp\":0,\"value\":0},{\"timestamp\":300000,\"value\":1000},"
        + "{\"timestamp\":600000,\"value\":2000}]}]}");
    Bundle args = new Bundle();
    args.putParcelable("calculatedWorkout", b.workoutMapper().toSummaryFields(workout));
    args.putParcelable("diagramFields", b.workoutMapper().toDiagramFields(workout));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.workoutSummaryFragment, args);
    // One second of looper time lets the posted navigation and loading run before the next step.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    main.findViewById(R.id.txv_diagrams).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    DetailLineChart chart = main.findViewById(R.id.chart_diagrams);
    // Entries are summed over every data set, so the check holds whichever set carries the speed
    // line; more than one entry means a line rather than a lone point.
    int entries = 0;
    for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
      entries += chart.getData().getDataSetByIndex(i).getEntryCount();
    }
    assertTrue(entries > 1);
  }
}
