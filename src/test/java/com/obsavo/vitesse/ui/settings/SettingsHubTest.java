/*
 * Robolectric tests that start MainActivity against the SignedInBackend rule, open the settings
 * graph, tap one row through openSettingsAndTap, and then check the navigation destination and the
 * views it shows. Every test calls openSettingsAndTap first, because that call fills controller
 * and main, which nav() and the assertions read.
 */
package com.obsavo.vitesse.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.SignInActivity;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings hub as the user meets it: a web page row opens its page, the profile shows its units, and logging out opens sign-in with the session gone. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  private ActivityController<MainActivity> controller;
  private MainActivity main;

  /**
   * The content provider and accepted terms are set before the activity is built, so its setup
   * already sees them. Each idle lets the navigation run before the next view lookup, since the
   * row only exists once the settings fragment is shown.
   */
  private void openSettingsAndTap(int row) {
    Robolectric.setupContentProvider(PicassoProvider.class, "com.vitesserunning.com.squareup.picasso");
    b.user.setTermsAccepted(true);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    nav().navigate(R.id.settingsGraph);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    main.findViewById(row).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  private NavController nav() {
    return Navigation.findNavController(main, R.id.main_nav_fragment);
  }

  @Test
  public void theFaqRowOpensTheFaqPage() {
    openSettingsAndTap(R.id.faq_row);

    // The FAQ opens in the privacyPolicyFragment destination, which loads the faqURL string into
    // its web view.
    assertEquals(R.id.privacyPolicyFragment, nav().getCurrentDestination().getId());
    assertEquals(b.app.getString(R.string.faqURL), shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  @Test
  public void theProfileShowsTheUnitsOfWeightAndHeight() {
    b.user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));
    openSettingsAndTap(R.id.user_profile_header);

    assertEquals(R.id.userProfileFragment, nav().getCurrentDestination().getId());
    assertEquals("kg", ((TextView) main.findViewById(R.id.profile_weight_unit)).getText().toString());
    assertEquals("cm", ((TextView) main.findViewById(R.id.profile_height_unit)).getText().toString());
  }

  @Test
  public void theProfileIsRestoredAfterTheLanguageChanges() {
    b.user.setBirthDate(new DateTime(1990, 5, 1, 0, 0));
    openSettingsAndTap(R.id.user_profile_header);
    Bundle state = new Bundle();
    // Saving state and then destroying the activity mirrors a recreation; the bundle is handed to
    // the new activity's setup below.
    controller.saveInstanceState(state).pause().stop().destroy();
    Locale language = Locale.getDefault();
    // The default locale is swapped for France and put back in finally, so a failed assertion
    // cannot leave later tests in French.
    Locale.setDefault(Locale.FRANCE);
    try {
      main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertEquals(R.id.userProfileFragment, nav().getCurrentDestination().getId());
    } finally {
      Locale.setDefault(language);
    }
  }

  @Test
  public void confirmedLogOutOpensSignInWithTheSessionCleared() {
    openSettingsAndTap(R.id.log_out_text);
    // In this dialog the negative button is the one that confirms logging out.
    ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
    ShadowLooper.idleMainLooper();

    assertFalse(b.session.hasToken());
    // The sign-in activity must be the next one started from main.
    assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }
}
