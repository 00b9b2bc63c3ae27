/*
 * Supplies the goal time calculation view model's class name as a String, via Provider.get or the
 * static getKey, rejecting null.
 */
package com.obsavo.vitesse.viewmodel.workouts;

public final class GoalTimeCalculationViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    String className = GoalTimeCalculationViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
