package com.obsavo.vitesse.viewmodel.workouts;

/**
 * Key for the data analyse view model, equal to its class name.
 */
public final class DataAnalyseViewModelKey implements k.a.a {
  public static String getKey() {
    String className = DataAnalyseViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
