package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Provides the ActivateSubscriptionViewModel class name.
 */
public final class ActivateSubscriptionViewModelProvider implements k.a.a<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = ActivateSubscriptionViewModelName.className();
        // The class name goes through i.b.d.d before being handed to callers of get.
        i.b.d.d(className);
        return className;
    }
}
