package com.obsavo.vitesse.viewmodel.newfeature;

/**
 * Registry key for the item view model, equal to its class name.
 */
public final class WhatsNewItemViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = WhatsNewItemViewModelName.getClassName();
    // Runs the class name through i.b.d.d before it is returned.
    i.b.d.d(className);
    return className;
  }
}
