/*
 * Static entry point that gets the AnalyticsTracker from AnalyticsModule.instance and runs it
 * through Dagger's checkNotNullFromProvides, which throws a NullPointerException instead of
 * handing on a null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Preconditions;

public final class AnalyticsServiceFactory {
    public static AnalyticsTracker provide(MixpanelAPI mixpanelAPI, FirebaseHelper firebaseInstance) {
        AnalyticsTracker analyticsTracker = AnalyticsModule.instance.provideAnalytics(mixpanelAPI, firebaseInstance);
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        return analyticsTracker;
    }
}
