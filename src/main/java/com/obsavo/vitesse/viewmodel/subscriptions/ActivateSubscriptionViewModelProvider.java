package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Provides the ActivateSubscriptionViewModel class name.
 */
public final class ActivateSubscriptionViewModelProvider implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = ActivateSubscriptionViewModelName.className();
        // The name passes through Preconditions.checkNotNullFromProvides before get hands it out.
        dagger.internal.Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
