/*
 * Static helpers that each set one dependency field on an ActivateSubscriptionFragment: a
 * CoachRepository, an AnalyticsTracker, a ResourceProvider, an RxBilling client and a
 * UserPreferences. The target field follows the code, not the method name; for example,
 * injectSubscriptionRepository sets coachRepository and injectEventLogger sets eventSender. Each
 * is a plain assignment with no null check, and none reads another's field, so they can run in any
 * order.
 */
package com.obsavo.vitesse.ui.subscriptions;

import com.obsavo.vitesse.data.coach.CoachRepository;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.gen.rxbilling.client.RxBilling;

public final class ActivateSubscriptionFragmentInjector {

    public static void injectSubscriptionRepository(ActivateSubscriptionFragment activateSubscriptionFragment,
                                                    CoachRepository coachRepository) {
        activateSubscriptionFragment.coachRepository = coachRepository;
    }

    public static void injectEventLogger(ActivateSubscriptionFragment activateSubscriptionFragment,
                                         AnalyticsTracker eventLogger) {
        activateSubscriptionFragment.eventSender = eventLogger;
    }

    public static void injectResourceManager(ActivateSubscriptionFragment activateSubscriptionFragment,
                                             ResourceProvider resourceProvider) {
        activateSubscriptionFragment.resourceManager = resourceProvider;
    }

    public static void injectBillingClient(ActivateSubscriptionFragment activateSubscriptionFragment,
                                           RxBilling rxBilling) {
        activateSubscriptionFragment.rxBilling = rxBilling;
    }

    public static void injectSubscriptionPreferences(ActivateSubscriptionFragment activateSubscriptionFragment,
                                                     UserPreferences userPreferences) {
        activateSubscriptionFragment.subscriptionPreferences = userPreferences;
    }
}
