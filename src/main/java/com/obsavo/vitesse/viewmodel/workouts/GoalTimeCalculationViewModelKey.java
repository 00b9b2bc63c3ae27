package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the goal time calculation view model, equal to its class name.
 */
public final class GoalTimeCalculationViewModelKey implements k.a.a {
  public static String getKey() {
    String className = GoalTimeCalculationViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
