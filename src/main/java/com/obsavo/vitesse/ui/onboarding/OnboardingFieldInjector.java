/*
 * Static setter that writes a theme straight into an OnboardingActivity field, replacing any
 * earlier value.
 */
package com.obsavo.vitesse.ui.onboarding;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public final class OnboardingFieldInjector {

  public static void injectRepository(OnboardingActivity target, CompanyTheme repository) {
    target.companyTheme = repository;
  }
}
