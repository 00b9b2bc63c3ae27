/*
 * Static helpers that write dependencies straight into a registration fragment's fields, one field
 * per method.
 */
package com.obsavo.vitesse.ui.events.details;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.LocationTracker;

import org.jetbrains.annotations.NotNull;

public final class EventRegistrationFragmentMembersInjector {
  /**
   * Assigns the fragment's locationTracker field, so that field must be visible to this package.
   */
  public static void injectViewModelFactory(@NotNull EventRegistrationFragment $this,
      @NotNull LocationTracker locationTracker) {
    $this.locationTracker = locationTracker;
  }

  public static void injectCompanyTheme(@NotNull EventRegistrationFragment $this,
      @NotNull CompanyTheme companyTheme) {
    $this.companyTheme = companyTheme;
  }
}
