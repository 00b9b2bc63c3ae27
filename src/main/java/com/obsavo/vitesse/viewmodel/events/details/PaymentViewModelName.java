/*
 * Returns a constant string naming the payment view-model class in full.
 */
package com.obsavo.vitesse.viewmodel.events.details;

public final class PaymentViewModelName {
    public static String name() {
        return "com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel";
    }
}
