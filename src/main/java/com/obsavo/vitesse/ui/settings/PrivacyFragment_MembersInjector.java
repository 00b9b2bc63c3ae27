/*
 * Static setters that write a CompanyTheme into PrivacyFragment.companyTheme and an
 * AnalyticsTracker into PrivacyFragment.eventSender; neither checks for null, and each call
 * overwrites the field.
 */
package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class PrivacyFragment_MembersInjector {
    public static void injectRepository(PrivacyFragment paramPrivacyFragment, CompanyTheme paramCompanyTheme) {
        paramPrivacyFragment.companyTheme = paramCompanyTheme;
    }

    public static void injectUnitFormatter(PrivacyFragment paramPrivacyFragment, AnalyticsTracker paramAnalyticsTracker) {
        paramPrivacyFragment.eventSender = paramAnalyticsTracker;
    }
}
