/*
 * Supplies the fixed class-name string that WhatsNewItemViewModelKey hands out as its key.
 */
package com.obsavo.vitesse.viewmodel.newfeature;

public final class WhatsNewItemViewModelName {
  public static String getClassName() {
    return "com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel";
  }
}
