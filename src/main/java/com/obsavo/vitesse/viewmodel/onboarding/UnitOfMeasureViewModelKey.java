/*
 * Supplies a key string: instance get and static getRegistryKey both return the
 * UnitOfMeasureViewModel class name.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

public final class UnitOfMeasureViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getRegistryKey();
  }

  public static String getRegistryKey() {
    String className = UnitOfMeasureViewModelName.getClassName();
    // Throws NullPointerException if the name were null.
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
