/*
 * Declares the method a component implements so an EventsFragment can be injected through it.
 */
package com.obsavo.vitesse.ui.events;

public interface EventsFragmentInjector {
  void inject(EventsFragment eventsFragment);
}
