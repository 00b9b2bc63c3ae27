package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Holds the fully qualified ActivateSubscriptionViewModel class name.
 */
public final class ActivateSubscriptionViewModelName {

    /**
     * Returns the full ActivateSubscriptionViewModel class name as a String.
     *
     * @return ActivateSubscriptionViewModel class name.
     */
    public static String className() {
        // This literal must track the ActivateSubscriptionViewModel class name; renaming the class
        // breaks lookups by this string.
        return "com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel";
    }
}
