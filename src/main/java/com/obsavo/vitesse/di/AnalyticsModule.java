/*
 * Holds one shared instance whose methods build the analytics objects: provideMixpanel gets a
 * MixpanelAPI for the application, and provideAnalytics wraps that client with a FirebaseHelper in
 * a MixpanelEventSender, exposed as an AnalyticsTracker.
 */
package com.obsavo.vitesse.di;

import android.app.Application;

import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.MixpanelEventSender;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class AnalyticsModule {
    public static final AnalyticsModule instance = new AnalyticsModule();

    public final AnalyticsTracker provideAnalytics(MixpanelAPI mixpanelAPI, FirebaseHelper firebaseInstance) {
        return new MixpanelEventSender(mixpanelAPI, firebaseInstance);
    }

    public final MixpanelAPI provideMixpanel(Application application) {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(application.getApplicationContext(), "YOUR_MIXPANEL_TOKEN");
        return mixpanel;
    }

    private AnalyticsModule() {
    }
}
