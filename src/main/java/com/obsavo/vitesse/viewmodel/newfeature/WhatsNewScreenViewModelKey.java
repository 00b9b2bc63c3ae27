package com.obsavo.vitesse.viewmodel.newfeature;

/**
 * Registry key for the screen view model, equal to its class name.
 */
public final class WhatsNewScreenViewModelKey implements k.a.a {
  public static String getRegistryKey() {
    String className = WhatsNewScreenViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
