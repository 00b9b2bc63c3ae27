/*
 * Static setters that store each dependency straight into a package-visible field of
 * WorkoutSummaryFragment, one field per method and with no checks.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ImageSharer;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

public final class WorkoutSummaryFragmentInjector {

   /**
    * Method and parameter names differ from the fields they set; the assignment shows the target,
    * here companyTheme.
    */
   public static void injectSessionStore(WorkoutSummaryFragment instance, CompanyTheme sessionStore) {
      instance.companyTheme = sessionStore;
   }

   public static void injectDistanceParser(WorkoutSummaryFragment instance, DistanceFormatter distanceParser) {
      instance.distanceParser = distanceParser;
   }

   public static void injectDurationParser(WorkoutSummaryFragment instance, DurationFormatter durationParser) {
      instance.durationParser = durationParser;
   }

   /**
    * Despite the method's name, this sets the analyticsTracker field.
    */
   public static void injectUnitsProvider(WorkoutSummaryFragment instance, AnalyticsTracker unitsProvider) {
      instance.analyticsTracker = unitsProvider;
   }

   /**
    * Stores the AppSettings into settings.
    */
   public static void injectWorkoutRepository(WorkoutSummaryFragment instance, AppSettings workoutRepository) {
      instance.settings = workoutRepository;
   }

   public static void injectResourceManager(WorkoutSummaryFragment instance, ResourceProvider resourceManager) {
      instance.resourceManager = resourceManager;
   }

   /**
    * Stores the ImageSharer into imageSharer.
    */
   public static void injectValueFormatter(WorkoutSummaryFragment instance, ImageSharer valueFormatter) {
      instance.imageSharer = valueFormatter;
   }

   /**
    * Stores the UserPreferences into userPreferences.
    */
   public static void injectSessionRepository(WorkoutSummaryFragment instance, UserPreferences sessionRepository) {
      instance.userPreferences = sessionRepository;
   }
}
