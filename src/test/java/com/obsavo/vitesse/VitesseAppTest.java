/*
 * Starts the Robolectric app, then checks that startup stored an encryption key and gave
 * WorkManager the app's own worker factory.
 */
package com.obsavo.vitesse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VitesseAppTest {
  @Test
  public void startInjectsTheAppAndStoresAnEncryptedKey() {
    VitesseApp app = ApplicationProvider.getApplicationContext();
    assertTrue(app.preferences.hasEncryptionKey());
    assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
    String key = app.getSharedPreferences("credentialsPreferences", 0).getString("keyEncryptDecrypt", "");
    // The stored key string is Base64 in default mode (flag 0), and decoded it must be exactly 256
    // bytes.
    assertEquals(256, Base64.decode(key, 0).length);
  }
}
