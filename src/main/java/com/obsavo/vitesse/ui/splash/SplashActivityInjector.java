/*
 * Static helper that stores a given RxBilling client in a SplashActivity's rxBilling field.
 */
package com.obsavo.vitesse.ui.splash;

import com.gen.rxbilling.client.RxBilling;

public final class SplashActivityInjector {

    public static void injectBillingClient(SplashActivity splashActivity,
                                           RxBilling rxBilling) {
        splashActivity.rxBilling = rxBilling;
    }
}
