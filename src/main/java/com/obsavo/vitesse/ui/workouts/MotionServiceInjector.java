/*
 * Assigns collaborators onto a MotionService by writing its fields directly, one static setter per
 * field, with no null check and no required order between calls. Parameter names differ from the
 * types and fields they fill, so follow the assignment itself. The target fields must stay visible
 * to this package for these writes to compile.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.TtsSpeaker;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class MotionServiceInjector {

  public static void setLocationTracker(MotionService instance, FirebaseHelper locationTracker) {
    instance.firebaseInstance = locationTracker;
  }

  public static void setActivityTracker(MotionService instance, ResourceProvider activityTracker) {
    instance.resourceManager = activityTracker;
  }

  public static void setWorkoutRepository(MotionService instance, AppSettings workoutRepository) {
    instance.runSettingsRepository = workoutRepository;
  }

  public static void setRunSettings(MotionService instance, TtsSpeaker runSettings) {
    instance.textToSpeechSynthesizer = runSettings;
  }

  public static void setSessionStore(MotionService instance, ActiveWorkoutHolder sessionStore) {
    instance.workoutManagerProvider = sessionStore;
  }
}
