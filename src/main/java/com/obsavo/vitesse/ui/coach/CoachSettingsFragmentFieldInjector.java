/*
 * Assigns the company theme to a CoachSettingsFragment's package-visible field, storing whatever
 * is passed, including null.
 */
package com.obsavo.vitesse.ui.coach;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class CoachSettingsFragmentFieldInjector {

    public static void setCompanyTheme(final CoachSettingsFragment instance,
                                       CompanyTheme companyTheme) {
        instance.companyTheme = companyTheme;
    }
}
