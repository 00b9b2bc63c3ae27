/*
 * Static helper that assigns a given CompanyTheme to a PromoCodeFragment's companyTheme field,
 * overwriting any earlier value.
 */
package com.obsavo.vitesse.ui.subscriptions;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class PromoCodeFragmentInjector {

    public static void injectUserPreferences(PromoCodeFragment promoCodeFragment,
                                             CompanyTheme companyTheme) {
        promoCodeFragment.companyTheme = companyTheme;
    }

}
