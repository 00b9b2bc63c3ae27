/*
 * Supplies the permissions view model's class name as a String, via Provider.get or the static
 * getKey, rejecting null.
 */
package com.obsavo.vitesse.viewmodel.workouts;

public final class PermissionsViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    String className = PermissionsViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
