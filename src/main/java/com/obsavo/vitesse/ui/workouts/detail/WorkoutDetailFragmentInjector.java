/*
 * Static setters that write each dependency of a WorkoutDetailFragment straight into one of its
 * fields. They assign fields directly, so those fields must be visible from this package. Each
 * setter is independent, so the order of calls does not matter.
 */
package com.obsavo.vitesse.ui.workouts.detail;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import org.jetbrains.annotations.NotNull;

public final class WorkoutDetailFragmentInjector {

    /**
     * No null check happens here; the annotations only document that the arguments are non-null.
     */
    public static void injectCompanyTheme(@NotNull WorkoutDetailFragment fragment, @NotNull CompanyTheme companyTheme) {
        fragment.companyTheme = companyTheme;
    }

    public static void injectDistanceParser(@NotNull WorkoutDetailFragment fragment, @NotNull DistanceFormatter distanceParser) {
        fragment.distanceParser = distanceParser;
    }

    public static void injectDurationParser(@NotNull WorkoutDetailFragment fragment, @NotNull DurationFormatter durationParser) {
        fragment.durationParser = durationParser;
    }

    public static void injectAnalyticsTracker(@NotNull WorkoutDetailFragment fragment, @NotNull AnalyticsTracker analyticsTracker) {
        // The analytics tracker is stored in the field named eventSender.
        fragment.eventSender = analyticsTracker;
    }

    public static void injectGoalPaceRepository(@NotNull WorkoutDetailFragment fragment, @NotNull GoalPaceSettings goalPaceRepository) {
        fragment.goalPaceRepository = goalPaceRepository;
    }

    public static void injectResourceManager(@NotNull WorkoutDetailFragment fragment, @NotNull ResourceProvider resourceManager) {
        fragment.resourceManager = resourceManager;
    }

    public static void injectRunSettingsRepository(@NotNull WorkoutDetailFragment fragment, @NotNull AppSettings runSettingsRepository) {
        fragment.runSettingsRepository = runSettingsRepository;
    }

    public static void injectHeartRateMonitor(@NotNull WorkoutDetailFragment fragment, @NotNull HeartRateMonitor heartRateMonitor) {
        // The heart rate monitor is stored in the field rxHeartRateTracker.
        fragment.rxHeartRateTracker = heartRateMonitor;
    }

    public static void injectUserSharedPreferences(@NotNull WorkoutDetailFragment fragment, @NotNull UserPreferences userSharedPreferences) {
        fragment.userSharedPreferences = userSharedPreferences;
    }
}
