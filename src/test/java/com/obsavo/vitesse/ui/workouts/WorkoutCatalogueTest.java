/*
 * Starts StubBackend on the port of the app's endpoint string, then registers a user over plain
 * HTTP to get a session token. It saves that token with onboarding marked done, so the main screen
 * opens signed in. The test waits for the first collection card, checks its title and taps it. It
 * then expects the nav host's primary fragment to be the workout list showing that collection's
 * first run. The backend is stopped in finally even when an assertion fails.
 */
package com.obsavo.vitesse.ui.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.di.SessionPreferencesFactory;
import com.obsavo.vitesse.di.UserPreferencesFactory;
import com.obsavo.vitesse.di.WorkoutPreferencesFactory;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.vitesserunning.R;
import com.vitesserunning.stub.Device;
import com.vitesserunning.stub.StubBackend;

import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutCatalogueTest {
  @Test
  public void aCollectionPickedOnTheWorkoutsTabOpensTheListOfItsRuns() throws Exception {
    String endpoint = ApplicationProvider.getApplicationContext().getString(R.string.endpoint);
    // The port is taken from the endpoint so that the app's own requests reach this backend.
    StubBackend backend = StubBackend.start(Uri.parse(endpoint).getPort());
    try {
      Application app = ApplicationProvider.getApplicationContext();
      SessionPreferences session = new SessionPreferences(UserPreferencesFactory.provide(app),
          SessionPreferencesFactory.provide(app), WorkoutPreferencesFactory.provide(app));
      // blockingGet waits until the token is stored, before the activity is built.
      session.saveToken(register(endpoint)).blockingGet();
      session.setOnboardingComplete(true);
      Device.installProviders(app);

      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
      View collection = await(() -> main.findViewById(R.id.card_collection));
      assertEquals("First Steps", ((TextView) collection.findViewById(R.id.txv_collection_title)).getText().toString());

      collection.performClick();
      TextView title = await(() -> main.findViewById(R.id.txv_workout_title));
      // The screen the nav host shows is its child manager's primary navigation fragment.
      Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment)
          .getChildFragmentManager().getPrimaryNavigationFragment();
      assertEquals(WorkoutListFragment.class, shown.getClass());
      assertEquals("Walk-Run Starter", title.getText().toString());
    } finally {
      backend.stop();
    }
  }

  /**
   * Tries the lookup up to 100 times, each round sleeping 50 ms and then idling the main looper,
   * for about five seconds in all; if the result is still null, the assertion fails.
   */
  private static <T> T await(Supplier<T> find) throws InterruptedException {
    T found = null;
    for (int i = 0; i < 100 && found == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      found = find.get();
    }
    assertNotNull(found);
    return found;
  }

  /**
   * Posts a JSON sign-up to the users path and cuts the token out of the reply as text. The offset
   * 16 is the length of the quoted key plus its colon and opening quote, and the token ends at the
   * next quote. The response is closed by the try block.
   */
  private static String register(String endpoint) throws Exception {
    RequestBody body = RequestBody.create(MediaType.get("application/json"),
        "{\"email\":\"list@example.org\",\"password\":\"secret1\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}");
    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(endpoint + "users").post(body).build()).execute()) {
      String json = response.body().string();
      return json.substring(json.indexOf("\"sessionToken\":\"") + 16).split("\"")[0];
    }
  }
}
