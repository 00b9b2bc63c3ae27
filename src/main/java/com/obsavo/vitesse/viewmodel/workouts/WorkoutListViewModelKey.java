package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the workout list view model, equal to its class name.
 */
public final class WorkoutListViewModelKey implements k.a.a {
  public static String getKey() {
    String className = WorkoutListViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
