/*
 * Static helper that assigns a given CompanyTheme to the companyTheme field of an
 * AuthorizeFragment.
 */
package com.obsavo.vitesse.ui.start;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class AuthorizeFragmentInjector {

    public static void injectUserPreferences(AuthorizeFragment authorizeFragment,
                                             CompanyTheme companyTheme) {
        authorizeFragment.companyTheme = companyTheme;
    }
}
