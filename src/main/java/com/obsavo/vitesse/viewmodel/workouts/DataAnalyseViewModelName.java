/*
 * Holds the fully qualified class name returned by the matching key provider.
 */
package com.obsavo.vitesse.viewmodel.workouts;

public final class DataAnalyseViewModelName {
  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel";
  }
}
