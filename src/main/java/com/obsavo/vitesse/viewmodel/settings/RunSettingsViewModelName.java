/*
 * Returns a fixed, fully qualified class name string for the RunSettingsViewModel.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class RunSettingsViewModelName {
   public static String getViewModelName(){
      return "com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel";
   }
}
