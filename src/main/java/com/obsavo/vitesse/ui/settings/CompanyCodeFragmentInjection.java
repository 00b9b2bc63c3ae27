/*
 * Writes the given CompanyTheme directly into a CompanyCodeFragment's companyTheme field.
 */
package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class CompanyCodeFragmentInjection {
  public static void setCompanyTheme(CompanyCodeFragment fragment, CompanyTheme companyTheme) {
    fragment.companyTheme = companyTheme;
  }
}
