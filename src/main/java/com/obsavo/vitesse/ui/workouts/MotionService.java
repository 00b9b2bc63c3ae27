/*
 * A start command puts the service in the foreground and takes the active workout from
 * ActiveWorkoutHolder. For a workout not yet observed, it replaces the subscriptions with that
 * workout's announcement stream and finish signal, both handled on the main thread. The finish
 * clears the holder and stops the service, and onDestroy releases the subscriptions, the speech
 * output and the notification.
 */
package com.obsavo.vitesse.ui.workouts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.TtsSpeaker;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.workout.StageAnnouncer;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Foreground service kept while a workout runs: it speaks the running workout's announcements
 * (when audio is on) and, once the workout has finished, drops it from the holder and stops.
 */
public final class MotionService extends BaseHiltService {
  private static final String CHANNEL_ID = "workout";
  /**
   * Foreground notification ids must not be 0.
   */
  private static final int NOTIFICATION_ID = 1;

  FirebaseHelper firebaseInstance;
  ResourceProvider resourceManager;
  AppSettings runSettingsRepository;
  TtsSpeaker textToSpeechSynthesizer;
  ActiveWorkoutHolder workoutManagerProvider;

  private final CompositeDisposable disposables = new CompositeDisposable();
  private StageAnnouncer observedWorkout;

  @Override
  public IBinder onBind(Intent intent) {
    // Returns no binder, so the service is used only by starting it.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Called before the workout check so the service is in the foreground even when it stops at
    // once, as a foreground start requires.
    startForeground(NOTIFICATION_ID, buildNotification());
    final StageAnnouncer workout = workoutManagerProvider.getActiveWorkout();
    if (workout == null) {
      stopSelf();
      // With no workout the system is told not to recreate the service.
      return START_NOT_STICKY;
    }
    // Each resume starts the service again; the running workout is observed once.
    if (workout != observedWorkout) {
      observedWorkout = workout;
      // Uses clear rather than dispose, so the composite stays usable for the new workout's
      // subscriptions.
      disposables.clear();
      // The audio setting is read only when a new workout is first observed, so a later change
      // applies from the next workout on.
      if (runSettingsRepository.isAudioEnabled()) {
        textToSpeechSynthesizer.start();
        disposables.add(workout.getAnnouncements().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
              @Override
              public void accept(String text) {
                textToSpeechSynthesizer.speak(text);
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable error) {
                firebaseInstance.logException(error);
              }
            }));
      }
      disposables.add(workout.getWorkoutFinished().observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action() {
            @Override
            public void run() {
              workoutManagerProvider.clearWorkout();
              stopSelf();
            }
          }));
    }
    // Sticky, so after a kill the system restarts the service and the holder decides again whether
    // a workout is running.
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    disposables.dispose();
    textToSpeechSynthesizer.stop();
    stopForeground(true);
    super.onDestroy();
  }

  private Notification buildNotification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = getSystemService(NotificationManager.class);
      // Creating a channel whose id already exists is allowed and does not reset it, so this runs
      // on every start. Low importance posts the notification without sound.
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          resourceManager.getString(R.string.run_notification_channel), NotificationManager.IMPORTANCE_LOW));
    }
    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.notification_ic)
        .setContentTitle(resourceManager.getString(R.string.run_notification_title))
        .setOngoing(true)
        .build();
  }
}
