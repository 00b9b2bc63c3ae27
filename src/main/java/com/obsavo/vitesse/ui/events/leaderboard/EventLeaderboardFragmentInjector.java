/*
 * Static setters through which injection puts a ResourceProvider and a CompanyTheme into an
 * EventLeaderboardFragment. They write the fragment's fields directly, so those fields must be
 * visible within this package.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class EventLeaderboardFragmentInjector {

    public static void setResourceManager(EventLeaderboardFragment fragment, ResourceProvider resourceProvider) {
        fragment.resourceManager = resourceProvider;
    }

    public static void setCompanyTheme(EventLeaderboardFragment fragment, CompanyTheme companyTheme) {
        fragment.companyTheme = companyTheme;
    }
}
