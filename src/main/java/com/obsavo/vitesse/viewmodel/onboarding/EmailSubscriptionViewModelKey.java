/*
 * Supplies a key string: get delegates to static getRegistryKey, which returns the
 * EmailSubscriptionViewModel class name.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class EmailSubscriptionViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = EmailSubscriptionViewModelName.getClassName();
    // Throws NullPointerException if the name were null.
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
