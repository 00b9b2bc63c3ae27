/*
 * Static setters that write a resource provider, an analytics tracker and a theme straight into a
 * CalorieMeasurementFragment's fields, so those fields must be visible to this package rather than
 * private.
 */
package com.obsavo.vitesse.ui.settings.calorieMeasurement;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class CalorieMeasurementFieldInjector {
    public static void setResourceManager(CalorieMeasurementFragment m, ResourceProvider resourceManager) {
        m.resourceManager = resourceManager;
    }

    public static void setEventSender(CalorieMeasurementFragment m, AnalyticsTracker eventSender) {
        m.eventSender = eventSender;
    }

    public static void setCompanyTheme(CalorieMeasurementFragment m, CompanyTheme companyTheme) {
        m.companyTheme = companyTheme;
    }

}
