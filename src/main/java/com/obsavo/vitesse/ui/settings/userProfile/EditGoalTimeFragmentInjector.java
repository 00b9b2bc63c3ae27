/*
 * Static helper that stores a given CompanyTheme in the companyTheme field of an
 * EditGoalTimeFragment.
 */
package com.obsavo.vitesse.ui.settings.userProfile;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class EditGoalTimeFragmentInjector {

    public static void injectUserPreferences(EditGoalTimeFragment editGoalTimeFragment,
                                             CompanyTheme companyTheme) {
        editGoalTimeFragment.companyTheme = companyTheme;
    }
}
