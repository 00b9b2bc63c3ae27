/*
 * Checks what happens when the Google Fit package is on the device but Fit is not connected:
 * tapping the message card on the user metrics tab starts the Google Fit permissions screen. The
 * package is installed and onboarding marked complete before the activity is built, and the
 * navigation controller then jumps straight to the tab.
 */
package com.obsavo.vitesse.ui.usermetrics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The user metrics tab's card when Google Fit is installed but not connected. */
@RunWith(RobolectricTestRunner.class)
public class UserMetricsSummaryFragmentTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void theCardOpensTheGoogleFitPermissionsWhenFitIsNotConnected() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    PackageInfo fit = new PackageInfo();
    fit.packageName = "com.google.android.apps.fitness";
    // Only the package is registered, so the test depends on its presence alone and not on any Fit
    // account or connection.
    shadowOf(b.app.getPackageManager()).installPackage(fit);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.userMetricsSummaryFragment);
    // Thirty rounds of a 20 ms sleep followed by 100 ms of looper time come to about 0.6 s of real
    // time and 3 s of looper time, letting background loads post to the main thread before the
    // click.
    for (int i = 0; i < 30; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    main.findViewById(R.id.card_message).performClick();
    // Idling once runs the work the click posted; the started activity is then read from the
    // shadow, so it is never actually launched.
    ShadowLooper.idleMainLooper();
    assertEquals(GoogleFitPermissionsActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }
}
