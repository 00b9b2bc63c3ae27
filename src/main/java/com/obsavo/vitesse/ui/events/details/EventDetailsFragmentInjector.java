/*
 * Declares the single method through which a component injects an EventDetailsFragment.
 */
package com.obsavo.vitesse.ui.events.details;

public interface EventDetailsFragmentInjector {
  void inject(EventDetailsFragment eventDetailsFragment);
}
