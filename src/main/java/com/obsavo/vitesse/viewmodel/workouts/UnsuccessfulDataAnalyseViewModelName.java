/*
 * Holds the fully qualified class name string returned by the matching key provider.
 */
package com.obsavo.vitesse.viewmodel.workouts;

public final class UnsuccessfulDataAnalyseViewModelName {
  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel";
  }
}
