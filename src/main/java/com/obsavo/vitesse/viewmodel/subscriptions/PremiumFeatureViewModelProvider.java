package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Provides the PremiumFeatureViewModel class name.
 */
public final class PremiumFeatureViewModelProvider implements k.a.a<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = PremiumFeatureViewModelName.className();
        // The class name goes through i.b.d.d before being handed to callers of get.
        i.b.d.d(className);
        return className;
    }
}
