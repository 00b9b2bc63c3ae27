/*
 * Writes the given CompanyTheme directly into a RegisterFragment's companyTheme field.
 */
package com.obsavo.vitesse.ui.register;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class RegisterFragmentInjection {
  public static void setCompanyTheme(RegisterFragment fragment, CompanyTheme companyTheme) {
    fragment.companyTheme = companyTheme;
  }
}
