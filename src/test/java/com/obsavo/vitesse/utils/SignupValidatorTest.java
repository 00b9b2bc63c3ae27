package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.vitesserunning.R;

import java.util.ArrayList;
import java.util.HashMap;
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
  private final List<String> events = new ArrayList<>();
  private SignupValidator validator;
  private Application app;

  @Before
  public void setUp() {
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    app = ApplicationProvider.getApplicationContext();
    validator = new SignupValidator(new AndroidResourceProvider(app), new AnalyticsTracker() {
      public void flush() {}
      public void sendEvent(String eventName, HashMap<String, ?> params) { events.add(eventName); }
      public void startSession(Activity activity) {}
      public void trackScreen(String screenName, HashMap<String, ?> params) {}
      public void trackValue(String name, double value) {}
    });
  }

  private String body(String email, String password, String confirm) {
    AlertDialogValues alert = validator.validateSignup(email, password, confirm).blockingGet();
    return alert == null ? null : alert.getBody();
  }

  @Test
  public void validInputGivesNoAlert() {
    assertNull(body("runner@example.com", "longenough", "longenough"));
  }

  @Test
  public void rulesRunInOrderAndOnlyMismatchIsTracked() {
    assertEquals(app.getString(R.string.error_validation), body("runner@example", "short", "other"));
    assertEquals(app.getString(R.string.signup_alert_different_passwords_paragraph),
        body("runner@example.com", "short", "other"));
    assertEquals(app.getString(R.string.signup_alert_password_length_validation),
        body("runner@example.com", "short", "short"));
    assertEquals(List.of("SignupPasswordsDontMatch"), events);
  }
}
