/*
 * Static helpers that assign each dependency straight into a package-visible field of a
 * MyEventsFragment, so a component's inject method can fill the fragment without constructor
 * parameters; each call simply overwrites the field.
 */
package com.obsavo.vitesse.ui.events.myevents;

import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class EventFragmentInjectors {
  public static void injectLeaderboardRepository(MyEventsFragment instance, EventLeaderboardSelection leaderboardRepository) {
    instance.leaderboardRepository = leaderboardRepository;
  }

  public static void injectResourceManager(MyEventsFragment instance, ResourceProvider resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectEventSender(MyEventsFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
