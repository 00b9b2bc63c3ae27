/*
 * Declares the injection entry point that fills an EmailSubscriptionActivity's fields.
 */
package com.obsavo.vitesse.ui.onboarding;

public interface EmailSubscriptionComponent {
  void inject(EmailSubscriptionActivity activity);
}
