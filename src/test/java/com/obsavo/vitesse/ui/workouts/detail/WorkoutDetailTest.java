/*
 * Opens the detail screen for the workout id run-easy-30 on a fixed phone-sized configuration,
 * with onboarding done and a birth date set. It then waits for a stage row and checks the name of
 * the first one.
 */
package com.obsavo.vitesse.ui.workouts.detail;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A workout's detail on a phone-sized screen: its stage rows, each with its coloured dot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorkoutDetailTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void theDetailListsTheWorkoutsStages() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    // Set before the activity is built, so the screen already has it when it starts.
    b.user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));
    Bundle args = new Bundle();
    args.putString("workoutId", "run-easy-30");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.workoutDetailFragment, args);
    TextView stage = null;
    // Polls up to 100 times, 20 ms apart; findViewById returns the first match in the tree, so the
    // name checked belongs to the first stage row.
    for (int i = 0; i < 100 && stage == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      stage = main.findViewById(R.id.txv_stage_name);
    }
    assertEquals("Warm up", stage.getText().toString());
  }
}
