/*
 * Writes the given CompanyTheme directly into a ChangePasswordFragment's companyTheme field.
 */
package com.obsavo.vitesse.ui.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class ChangePasswordFragmentInjection {
  public static void setCompanyTheme(ChangePasswordFragment fragment, CompanyTheme companyTheme) {
    fragment.companyTheme = companyTheme;
  }
}
