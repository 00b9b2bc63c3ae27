package com.obsavo.vitesse.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.ui.SignInActivity;
import com.vitesserunning.R;
import com.vitesserunning.stub.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
  @Test
  public void withoutASessionTheSplashOpensSignIn() throws Exception {
    String endpoint = ApplicationProvider.getApplicationContext().getString(R.string.endpoint);
    StubBackend backend = StubBackend.start(Uri.parse(endpoint).getPort());
    try {
      ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
      Intent next = null;
      for (int i = 0; i < 100 && next == null; i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        next = splash.getNextStartedActivity();
      }
      assertNotNull(next);
      assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    } finally {
      backend.stop();
    }
  }
}
