package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the permissions view model, equal to its fully qualified class name.
 */
public final class PermissionsViewModelKey implements k.a.a {
  public static String getKey() {
    String className = PermissionsViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
