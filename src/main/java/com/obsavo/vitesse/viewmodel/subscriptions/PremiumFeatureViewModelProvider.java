package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Provides the PremiumFeatureViewModel class name.
 */
public final class PremiumFeatureViewModelProvider implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = PremiumFeatureViewModelName.className();
        // The class name goes through i.b.d.d before being handed to callers of get.
        dagger.internal.Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
