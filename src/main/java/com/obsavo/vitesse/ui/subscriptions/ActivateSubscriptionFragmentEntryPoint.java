package com.obsavo.vitesse.ui.subscriptions;

/**
 * An entry point to inject dependencies into the ActivateSubscription fragment.
 */
public interface ActivateSubscriptionFragmentEntryPoint {

    void injectActivateSubscriptionFragment(ActivateSubscriptionFragment activateSubscriptionFragment);

}
