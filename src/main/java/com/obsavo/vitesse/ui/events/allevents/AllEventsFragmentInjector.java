/*
 * Injection entry point that BaseHiltFragment.inject obtains by casting its component, then calls
 * once per fragment instance.
 */
package com.obsavo.vitesse.ui.events.allevents;

public interface AllEventsFragmentInjector {
    void injectFragment(AllEventsFragment allEventsFragment);
}
