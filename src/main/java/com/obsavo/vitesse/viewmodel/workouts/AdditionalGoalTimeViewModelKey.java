package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the additional goal time view model, equal to its class name.
 */
public final class AdditionalGoalTimeViewModelKey implements k.a.a {
  public static String getKey() {
    String className = AdditionalGoalTimeViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
