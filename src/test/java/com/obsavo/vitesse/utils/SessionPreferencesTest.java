/*
 * Checks what logout clears, using three real SharedPreferences files under Robolectric: it fills
 * the token, the key, the events flag, onboarding and a raw user entry, then expects the token,
 * onboarding and the whole user file gone while the encryption key and events flag remain.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionPreferencesTest {
  @Test
  public void logoutDropsTokenAndUserDataButKeepsKeyAndEventsFlag() {
    Context context = ApplicationProvider.getApplicationContext();
    SharedPreferences credentials = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
    SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    SessionPreferences session = new SessionPreferences(credentials, user,
        context.getSharedPreferences("whatsNew", Context.MODE_PRIVATE));
    // blockingGet waits until the save completes, so the token is stored before logout runs.
    session.saveToken("token-1").blockingGet();
    session.setEncryptionKey("key");
    session.setEventsVisible(true);
    session.setOnboardingComplete(true);
    // SessionPreferences never writes this key, so the size check below proves logout empties the
    // entire user file, not only the keys it knows.
    user.edit().putString("email", "runner@example.com").apply();

    session.logout();

    assertFalse(session.hasToken());
    assertFalse(session.isOnboardingComplete());
    assertEquals(0, user.getAll().size());
    assertTrue(session.hasEncryptionKey());
    assertTrue(session.isEventsVisible());
  }
}
