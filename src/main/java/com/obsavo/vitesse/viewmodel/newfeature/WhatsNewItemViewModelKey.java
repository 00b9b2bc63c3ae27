package com.obsavo.vitesse.viewmodel.newfeature;

/**
 * Registry key for the item view model, equal to its class name.
 */
public final class WhatsNewItemViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getRegistryKey();
    }

  public static String getRegistryKey() {
    String className = WhatsNewItemViewModelName.getClassName();
    // Runs the class name through the null check before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
