/*
 * Declares the injection entry point that fills a GoogleFitPermissionsActivity's fields.
 */
package com.obsavo.vitesse.ui.onboarding;

public interface GoogleFitPermissionsComponent {
  void inject(GoogleFitPermissionsActivity activity);
}
