/*
 * Supplies the workout list view model's class name as a String, via Provider.get or the static
 * getKey, rejecting null.
 */
package com.obsavo.vitesse.viewmodel.workouts;

public final class WorkoutListViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    String className = WorkoutListViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
