/*
 * Static setters that write a theme and a resource provider straight into a
 * ForgotPasswordFragment's fields. Each call overwrites whatever value the field held before.
 */
package com.obsavo.vitesse.ui.login;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class ForgotPasswordFragmentFieldInjector {

  public static void injectRepository(ForgotPasswordFragment target, CompanyTheme repository) {
    target.companyTheme = repository;
  }

  public static void injectResourceManager(ForgotPasswordFragment target,
      ResourceProvider resourceManager) {
    target.resourceManager = resourceManager;
  }
}
