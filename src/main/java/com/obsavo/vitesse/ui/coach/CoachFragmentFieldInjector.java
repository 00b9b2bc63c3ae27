/*
 * Assigns CoachFragment's dependencies from outside the class. Each static method writes its
 * argument directly into one package-visible field of the given fragment, replacing any earlier
 * value and storing null if null is passed. The assigned field, not the method name, tells which
 * dependency is set: setFormatter fills eventSender, setTimeProvider fills rxHeartRateTracker and
 * setLeaderboardEvents fills leaderboardRepository. No call order is required, since each method
 * touches a separate field.
 */
package com.obsavo.vitesse.ui.coach;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

public final class CoachFragmentFieldInjector {

    public static void setFormatter(final CoachFragment instance,
                                    AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void setCompanyTheme(final CoachFragment instance,
                                       CompanyTheme companyTheme) {
        instance.companyTheme = companyTheme;
    }

    public static void setDurationParser(final CoachFragment instance,
                                         DurationFormatter durationParser) {
        instance.durationParser = durationParser;
    }

    public static void setTimeProvider(final CoachFragment instance,
                                       HeartRateMonitor rxHeartRateTracker) {
        instance.rxHeartRateTracker = rxHeartRateTracker;
    }

    public static void setResourceManager(final CoachFragment instance,
                                          ResourceProvider resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void setLeaderboardEvents(final CoachFragment instance,
                                            EventLeaderboardSelection leaderboardRepository) {
        instance.leaderboardRepository = leaderboardRepository;
    }
}
