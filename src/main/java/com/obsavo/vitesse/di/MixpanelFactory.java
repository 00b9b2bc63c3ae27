/*
 * Static provider that gets the MixpanelAPI for the application from AnalyticsModule.instance and
 * rejects a null result with a NullPointerException from checkNotNullFromProvides.
 */
package com.obsavo.vitesse.di;

import android.app.Application;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Preconditions;

public final class MixpanelFactory {
    public static MixpanelAPI provide(Application application) {
        MixpanelAPI mixpanel = AnalyticsModule.instance.provideMixpanel(application);
        Preconditions.checkNotNullFromProvides(mixpanel);
        return mixpanel;
    }
}
