package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the unsuccessful analyse view model, equal to its class name.
 */
public final class UnsuccessfulDataAnalyseViewModelKey implements k.a.a {
  public static String getKey() {
    String className = UnsuccessfulDataAnalyseViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
