package com.obsavo.vitesse.viewmodel.onboarding;

/**
 * Registry key for the email subscription view model, its class name.
 */
public final class EmailSubscriptionViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = EmailSubscriptionViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
