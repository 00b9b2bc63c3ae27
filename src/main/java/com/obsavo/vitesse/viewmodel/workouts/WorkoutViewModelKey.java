package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the workout view model, equal to its fully qualified class name.
 */
public final class WorkoutViewModelKey implements k.a.a {
  public static String getKey() {
    String className = WorkoutViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
