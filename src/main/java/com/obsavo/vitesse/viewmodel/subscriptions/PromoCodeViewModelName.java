package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Holds the fully qualified PromoCodeViewModel class name.
 */
public final class PromoCodeViewModelName {

    /**
     * Returns the full PromoCodeViewModel class name as a String.
     *
     * @return PromoCodeViewModel class name.
     */
    public static String className() {
        // Must stay equal to the PromoCodeViewModel class name, since only the string links them.
        return "com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel";
    }
}
