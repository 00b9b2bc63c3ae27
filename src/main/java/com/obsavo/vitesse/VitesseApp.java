/*
 * Application setup that makes sure the session preferences hold a keystore-encrypted random key,
 * starts any pending workout upload without waiting for it, and gives WorkManager the injected
 * worker factory. This code writes the key only while hasEncryptionKey is false, so it does not
 * replace a stored key.
 */
package com.obsavo.vitesse;

import android.util.Base64;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.obsavo.androidrxcrypting.KeyStoreCipher;
import com.obsavo.vitesse.utils.MixpanelEventSender;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.WorkoutSummarySync;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import io.reactivex.Completable;
import timber.log.Timber;

/**
 * The application: its fields are injected by BaseApplication (see VitesseAppInjector) before
 * onCreate runs.
 */
public final class VitesseApp extends BaseApplication implements Configuration.Provider {

  MixpanelEventSender timeUtils;

  KeyStoreCipher rxCrypting;

  SessionPreferences preferences;

  HiltWorkerFactory workerFactory;

  WorkoutSummarySync networkUtils;

  @Override
  public void onCreate() {
    super.onCreate();
    // The first start stores a random key, encrypted with the keystore key pair.
    if (!preferences.hasEncryptionKey()) {
      // The key is the UTF-8 text of a random UUID, which is 36 characters and so 36 bytes.
      byte[] key = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
      try {
        // NO_WRAP keeps the Base64 ciphertext on one line with no trailing newline, so it is
        // stored as a single plain string.
        preferences.setEncryptionKey(Base64.encodeToString(rxCrypting.encrypt(key), Base64.NO_WRAP));
      } catch (GeneralSecurityException e) {
        // Left unset, so the next start tries again.
        Timber.e(e);
      }
    }
    // Uploads a finished run that was not sent before the app last stopped.
    Completable pendingUpload = networkUtils.syncPendingWorkouts();
    if (pendingUpload != null) {
      // onErrorComplete turns a failed upload into completion, so the bare subscribe does not meet
      // an unhandled error.
      pendingUpload.onErrorComplete().subscribe();
    }
  }

  /** WorkManager builds the app's workers through the injected factory. */
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }
}
