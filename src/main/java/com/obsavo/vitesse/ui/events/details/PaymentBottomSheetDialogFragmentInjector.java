/*
 * Injection entry point that fills a PaymentBottomSheetDialogFragment's dependencies in one call.
 */
package com.obsavo.vitesse.ui.events.details;

public interface PaymentBottomSheetDialogFragmentInjector {
    void injectFragment(PaymentBottomSheetDialogFragment paymentBottomSheetDialogFragment);
}
