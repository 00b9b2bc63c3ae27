/*
 * Opens the main screen, navigates to the history tab and checks the listed run and the summary
 * screen it opens. It also checks that coming back leaves exactly one network callback registered.
 * settle() follows each step because the history's data arrives from the backend on other threads.
 */
package com.obsavo.vitesse.ui.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The history tab as the main screen opens it, with a run the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  private static void settle() throws InterruptedException {
    // Forty rounds, each of a 20 ms real sleep followed by up to 100 ms of main-looper time. That
    // gives background replies about 0.8 s of wall time to arrive, and runs what they posted after
    // each one.
    for (int i = 0; i < 40; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  @Test
  public void anUploadedRunIsListedAndOpensItsSummary() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    // The workout posted for run-intervals-5k is the one the history lists under the title 5K
    // Intervals.
    b.call("POST", "runs/run-intervals-5k/workout", "{\"finishedStages\":[],\"laps\":[]}");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.main_nav_fragment);
    nav.navigate(R.id.historyFragment);
    settle();

    assertEquals("5K Intervals", ((TextView) main.findViewById(R.id.txv_history_title)).getText().toString());
    main.findViewById(R.id.crd_history_workout).performClick();
    settle();
    assertEquals(R.id.workoutSummaryFragment, nav.getCurrentDestination().getId());
    nav.popBackStack();
    settle();
    // After the summary and the return to history, exactly one connectivity callback is
    // registered, not one for each time history was shown.
    assertEquals(1, shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
  }
}
