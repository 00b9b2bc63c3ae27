package com.obsavo.vitesse.ui.subscriptions;

/**
 * An entry point to inject dependencies into the PromoCode fragment.
 */
public interface PromoCodeFragmentEntryPoint {

    void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);

}
