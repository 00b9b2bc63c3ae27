/*
 * Checks that the splash screen, opened with no session stored, starts the sign-in screen. It
 * polls up to 100 times, 50 ms apart, and idles the main looper on each pass, because the splash's
 * decision may arrive only after posted work has run.
 */
package com.obsavo.vitesse.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.SignInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
  @Rule public final SignedInBackend b = new SignedInBackend(false);

  @Test
  public void withoutASessionTheSplashOpensSignIn() throws Exception {
    // getNextStartedActivity consumes each intent it returns, so every poll sees only intents not
    // yet read.
    ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
    Intent next = null;
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      next = splash.getNextStartedActivity();
    }
    assertNotNull(next);
    assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
  }
}
