/*
 * Declares the one call through which a component injects members into a PrivacyFragment.
 */
package com.obsavo.vitesse.ui.settings;

public interface PrivacyFragmentInjector {
    void inject(PrivacyFragment privacyFragment);
}
