package com.obsavo.vitesse.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.ui.splash.SplashActivity;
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
public class MainActivityInjectionTest {
  @Test
  public void aSignedInUserIsRoutedToTheMainScreenWhichTheComponentInjects() throws Exception {
    String endpoint = ApplicationProvider.getApplicationContext().getString(R.string.endpoint);
    StubBackend backend = StubBackend.start(Uri.parse(endpoint).getPort());
    try {
      // The session is stored through the app's own SessionPreferences (injected into the screen).
      MainActivity first = Robolectric.buildActivity(MainActivity.class).get();
      first.inject();
      first.getUserSession().saveToken(register(endpoint)).blockingGet();
      first.getUserSession().setOnboardingComplete(true);

      ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
      Intent next = null;
      for (int i = 0; i < 100 && next == null; i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        next = splash.getNextStartedActivity();
      }
      assertNotNull(next);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

      // What the Hilt base runs as the activity is created (its layout's binding joins later).
      MainActivity main = Robolectric.buildActivity(MainActivity.class, next).get();
      main.inject();
      assertNotNull(main.getUserRepository());
      assertNotNull(main.getCompanyTheme());
      assertNotNull(main.getUserSharedPreferences());
      assertNotNull(main.getFirebaseInstance());
      assertNotNull(main.getHealthDataProvider());
      assertEquals(true, main.getUserSession().hasToken());
    } finally {
      backend.stop();
    }
  }

  private static String register(String endpoint) throws Exception {
    RequestBody body = RequestBody.create(MediaType.get("application/json"),
        "{\"email\":\"main@example.org\",\"password\":\"secret1\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}");
    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(endpoint + "users").post(body).build()).execute()) {
      String json = response.body().string();
      return json.substring(json.indexOf("\"sessionToken\":\"") + 16).split("\"")[0];
    }
  }
}
