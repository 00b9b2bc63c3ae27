/*
 * Static helpers that write dependencies into a UserProfileFragment. Each method assigns its one
 * argument to one field of the fragment with no checks, so a later call overwrites the earlier
 * value.
 */
package com.obsavo.vitesse.ui.settings.userProfile;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;

public final class UserProfileFragmentInjector {

    public static void injectUserPreferences(UserProfileFragment userProfileFragment,
                                             CompanyTheme companyTheme) {
        userProfileFragment.companyTheme = companyTheme;
    }

    public static void injectEventLogger(UserProfileFragment userProfileFragment,
                                         AnalyticsTracker eventLogger) {
        userProfileFragment.viewModelFactory = eventLogger;
    }
}
