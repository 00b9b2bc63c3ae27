/*
 * Declares the injection entry point that fills an OnboardingActivity's fields.
 */
package com.obsavo.vitesse.ui.onboarding;

public interface OnboardingComponent {
  void inject(OnboardingActivity activity);
}
