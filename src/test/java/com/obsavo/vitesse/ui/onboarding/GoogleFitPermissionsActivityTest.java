/*
 * Checks that when the Fit permission screen is reached from registration and the user refuses the
 * system permission, the app starts again at its splash and the screen finishes. The test starts
 * the backend on the endpoint's port, registers a user over HTTP and saves the returned session
 * token before the screen is built. The screen therefore runs as a signed-in user. The backend is
 * stopped in finally, whatever the outcome.
 */
package com.obsavo.vitesse.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.di.SessionPreferencesFactory;
import com.obsavo.vitesse.di.UserPreferencesFactory;
import com.obsavo.vitesse.di.WorkoutPreferencesFactory;
import com.obsavo.vitesse.ui.splash.SplashActivity;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.vitesserunning.R;
import com.vitesserunning.stub.StubBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleFitPermissionsActivityTest {
  @Test
  public void afterRegistrationARefusedPermissionStartsTheAppFromItsLauncher() throws Exception {
    String endpoint = ApplicationProvider.getApplicationContext().getString(R.string.endpoint);
    StubBackend backend = StubBackend.start(Uri.parse(endpoint).getPort());
    try {
      Application app = ApplicationProvider.getApplicationContext();
      // blockingGet waits until the token is written, so the activity built next already sees it.
      new SessionPreferences(UserPreferencesFactory.provide(app), SessionPreferencesFactory.provide(app),
          WorkoutPreferencesFactory.provide(app)).saveToken(register(endpoint)).blockingGet();

      Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GoogleFitPermissionsActivity.class)
          .putExtra("sourceScreen", "registration");
      GoogleFitPermissionsActivity screen = Robolectric.buildActivity(GoogleFitPermissionsActivity.class, intent).setup().get();
      ShadowActivity shadow = shadowOf(screen);
      screen.findViewById(R.id.btn_google_fit_connect).performClick();
      // Polls up to 100 times, 50 ms apart, because the permission request may come only after
      // posted work has run.
      for (int i = 0; i < 100 && shadow.getLastRequestedPermission() == null; i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
      }
      ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
      assertNotNull(asked);

      // Answers the screen's own request, with its request code and permissions, with a denial.
      screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[] {PackageManager.PERMISSION_DENIED});
      assertEquals(SplashActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
      assertTrue(screen.isFinishing());
    } finally {
      backend.stop();
    }
  }

  /**
   * Posts a registration to the backend's users endpoint and returns the sessionToken value from
   * the reply body.
   */
  private static String register(String endpoint) throws Exception {
    RequestBody body = RequestBody.create(MediaType.get("application/json"),
        "{\"email\":\"fit@example.org\",\"password\":\"secret12\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}");
    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(endpoint + "users").post(body).build()).execute()) {
      String json = response.body().string();
      // 16 is the length of "sessionToken":" with its quotes, so the cut starts at the token, and
      // splitting at the next quote ends it. The reply must contain that key, or indexOf's −1
      // makes the cut start at 15.
      return json.substring(json.indexOf("\"sessionToken\":\"") + 16).split("\"")[0];
    }
  }
}
