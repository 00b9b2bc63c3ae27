package com.obsavo.vitesse.ui.splash;

import com.gen.rxbilling.a.b;

public final class SplashActivityInjector {

    /**
     * Stores the given billing object in SplashActivity.rxBilling.
     */
    public static void injectBillingClient(SplashActivity splashActivity,
                                           b rxBilling) {
        splashActivity.rxBilling = rxBilling;
    }
}
