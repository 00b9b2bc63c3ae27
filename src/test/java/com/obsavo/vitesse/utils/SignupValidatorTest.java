/*
 * Checks the order in which SignupValidator applies its rules: each input breaks a rule that is
 * checked earlier than the one the next input breaks, and the shared backend tracker must record
 * only the password-mismatch event.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obsavo.vitesse.SignedInBackend;
import com.vitesserunning.R;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupValidatorTest {
  private final SignedInBackend b = new SignedInBackend(false);
  private final Application app = b.app;
  private SignupValidator validator;

  @Before
  public void setUp() {
    // Trampoline schedulers run io and main-thread work inline, so blockingGet in body returns on
    // the test thread without waiting on other threads.
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    validator = new SignupValidator(new AndroidResourceProvider(app), b.tracker);
  }

  private String body(String email, String password, String confirm) {
    return validator.validateSignup(email, password, confirm).blockingGet().getBody();
  }

  @Test
  public void rulesRunInOrderAndOnlyMismatchIsTracked() {
    // This email fails even though the passwords also differ, so email is checked before the
    // mismatch; the next case has both a mismatch and a short password and reports the mismatch,
    // so that check precedes the length check.
    assertEquals(app.getString(R.string.error_validation), body("runner@example", "short", "other"));
    assertEquals(app.getString(R.string.signup_alert_different_passwords_paragraph),
        body("runner@example.com", "short", "other"));
    assertEquals(app.getString(R.string.signup_alert_password_length_validation),
        body("runner@example.com", "short", "short"));
    assertEquals(List.of("SignupPasswordsDontMatch"), b.events);
  }
}
