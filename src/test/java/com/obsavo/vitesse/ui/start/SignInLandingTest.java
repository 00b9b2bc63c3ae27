/*
 * Walks the sign-in landing screen. Login and sign-up each open their own fragment, and back
 * returns to the landing. The Facebook button first opens the terms activity. shown() drains the
 * main looper before it reads, so every navigation a click posted has already run.
 */
package com.obsavo.vitesse.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.SignInActivity;
import com.obsavo.vitesse.ui.login.LoginFragment;
import com.obsavo.vitesse.ui.register.RegisterFragment;
import com.obsavo.vitesse.ui.register.SignInConditionActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInLandingTest {
  @Rule public final SignedInBackend b = new SignedInBackend(false);

  private static Fragment shown(SignInActivity screen) {
    shadowOf(Looper.getMainLooper()).idle();
    NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.sign_in_nav_fragment);
    // The nav host sets its current destination's fragment as the primary navigation fragment, so
    // this is the screen being shown.
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void landingOpensLoginSignUpAndTheTermsBeforeFacebook() {
    Robolectric.setupContentProvider(PicassoProvider.class);
    SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
    assertEquals(AuthorizeFragment.class, shown(screen).getClass());

    screen.findViewById(R.id.txv_log_in).performClick();
    assertEquals(LoginFragment.class, shown(screen).getClass());
    // onBackPressed pops the navigation back stack to the landing fragment.
    screen.onBackPressed();
    assertEquals(AuthorizeFragment.class, shown(screen).getClass());
    screen.findViewById(R.id.btn_sign_up).performClick();
    assertEquals(RegisterFragment.class, shown(screen).getClass());
    screen.onBackPressed();
    assertEquals(AuthorizeFragment.class, shown(screen).getClass());
    // The Facebook button starts the terms activity, which the next assertion reads back.
    screen.findViewById(R.id.cl_facebook).performClick();

    assertEquals(SignInConditionActivity.class.getName(),
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }
}
