/*
 * Supplies a key string: instance get and static getRegistryKey both return the
 * WhatsNewScreenViewModel class-name string.
 */
package com.obsavo.vitesse.viewmodel.newfeature;

public final class WhatsNewScreenViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getRegistryKey();
    }

  public static String getRegistryKey() {
    String className = WhatsNewScreenViewModelName.getClassName();
    // Dagger's check throws NullPointerException on null.
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
