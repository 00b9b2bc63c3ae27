package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the workouts filter list view model, equal to its class name.
 */
public final class WorkoutsFilterListViewModelKey implements k.a.a {
  public static String getKey() {
    String className = WorkoutsFilterListViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
