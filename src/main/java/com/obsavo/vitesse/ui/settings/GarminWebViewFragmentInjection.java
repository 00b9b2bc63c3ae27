package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;

/**
 * Writes the given CompanyTheme directly into a GarminWebViewFragment's companyTheme field.
 */
public final class GarminWebViewFragmentInjection {
  public static void setCompanyTheme(GarminWebViewFragment fragment, CompanyTheme companyTheme) {
    fragment.companyTheme = companyTheme;
  }
}
