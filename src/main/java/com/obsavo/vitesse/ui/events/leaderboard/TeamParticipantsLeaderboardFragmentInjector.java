/*
 * Static setters through which injection places a ResourceProvider and a CompanyTheme into an
 * EventTeamParticipantsLeaderboardFragment, writing its fields directly. Neither setter checks for
 * null, so whatever value the injector supplies is stored as given.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class TeamParticipantsLeaderboardFragmentInjector {

    public static void setResourceManager(EventTeamParticipantsLeaderboardFragment fragment,
                                          ResourceProvider resourceProvider) {
        fragment.resourceManager = resourceProvider;
    }

    public static void setCompanyTheme(EventTeamParticipantsLeaderboardFragment fragment,
                                       CompanyTheme companyTheme) {
        fragment.companyTheme = companyTheme;
    }
}
