/*
 * Static setters that each write one dependency directly into a matching field of a
 * GoalTimeCalculationFragment, with no null checks. Each method touches only its own field, so
 * they can be called in any order. Several method names differ from the fields they set:
 * injectCalculatorViewModel sets distanceParser, injectViewModel sets durationParser, and
 * injectFormatter sets resourceManager. Callers should therefore go by the parameter type.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

public final class GoalTimeCalculationFragmentMembersInjector {
    public static void injectCalculatorViewModel(GoalTimeCalculationFragment instance, DistanceFormatter distanceParser) {
        instance.distanceParser = distanceParser;
    }

    public static void injectViewModel(GoalTimeCalculationFragment instance, DurationFormatter durationParser) {
        instance.durationParser = durationParser;
    }

    public static void injectEventSender(GoalTimeCalculationFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectRepository(GoalTimeCalculationFragment instance, GoalPaceSettings goalPaceRepository) {
        instance.goalPaceRepository = goalPaceRepository;
    }

    public static void injectFormatter(GoalTimeCalculationFragment instance, ResourceProvider resourceManager) {
        instance.resourceManager = resourceManager;
    }

    /**
     * Sets runSettingsRepository from an AppSettings instance.
     */
    public static void injectSettings(GoalTimeCalculationFragment instance, AppSettings runSettingsRepository) {
        instance.runSettingsRepository = runSettingsRepository;
    }

    /**
     * Sets the rxHeartRateTracker field from a HeartRateMonitor, whatever the method name says.
     */
    public static void injectTimer(GoalTimeCalculationFragment instance, HeartRateMonitor rxHeartRateTracker) {
        instance.rxHeartRateTracker = rxHeartRateTracker;
    }

    public static void injectProfileStore(GoalTimeCalculationFragment instance, UserPreferences userSharedPreferences) {
        instance.userSharedPreferences = userSharedPreferences;
    }
}
