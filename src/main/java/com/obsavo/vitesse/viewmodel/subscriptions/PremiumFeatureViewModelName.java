package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Holds the fully qualified PremiumFeatureViewModel class name.
 */
public final class PremiumFeatureViewModelName {

    /**
     * Returns the full PremiumFeatureViewModel class name as a String.
     *
     * @return PremiumFeatureViewModel class name.
     */
    public static String className() {
        // This literal must track the PremiumFeatureViewModel class name; renaming the class
        // silently breaks it.
        return "com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel";
    }
}
