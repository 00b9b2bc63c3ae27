package com.obsavo.vitesse.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityInjectionTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void aSignedInUserIsRoutedToTheMainScreenWhichTheComponentInjects() throws Exception {
    b.session.setOnboardingComplete(true);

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
  }
}
