/*
 * Checks the forced-update path: when the catalogue demands a newer Android version, the splash
 * screen opens the update screen, and that screen's button opens the app's store page. The test
 * writes an edited copy of stubs/catalogue.json and names it in the stub.catalogue system
 * property. It starts the backend on the port of the app's endpoint string, with the property set
 * before StubBackend.start so it is in place when the backend starts. The finally block undoes all
 * three steps.
 */
package com.obsavo.vitesse.ui.appupdate;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
  @Test
  public void aRefusedVersionOpensTheUpdateScreenWhoseButtonOpensTheStore() throws Exception {
    // The backend's catalogue asks for a newer Android app than this one.
    File catalogue = File.createTempFile("catalogue", ".json");
    String json = new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), StandardCharsets.UTF_8);
    // The replace matches the exact text "ANDROID": 1, including its spacing and comma; if the
    // catalogue is written differently, the copy is unchanged and no update screen opens.
    Files.write(catalogue.toPath(), json.replace("\"ANDROID\": 1,", "\"ANDROID\": 99,").getBytes(StandardCharsets.UTF_8));
    System.setProperty("stub.catalogue", catalogue.getPath());
    String endpoint = ApplicationProvider.getApplicationContext().getString(R.string.endpoint);
    StubBackend backend = StubBackend.start(Uri.parse(endpoint).getPort());
    try {
      ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
      Intent next = null;
      // Polls up to 100 times, 50 ms apart, idling the main looper each time so the splash can act
      // on a reply that arrives from another thread.
      for (int i = 0; i < 100 && next == null; i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        next = splash.getNextStartedActivity();
      }
      assertNotNull(next);
      assertEquals(AppUpdateActivity.class.getName(), next.getComponent().getClassName());

      // The update screen is built from the very intent the splash sent, so it receives the same
      // extras.
      AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, next).setup().get();
      update.findViewById(R.id.btn_update).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent store = shadowOf(update).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      // The store intent opens the app's package through the market scheme.
      assertEquals("market://details?id=com.vitesserunning", store.getDataString());
    } finally {
      backend.stop();
      System.clearProperty("stub.catalogue");
      catalogue.delete();
    }
  }
}
