/*
 * Single-method contract that BaseHiltFragment calls to inject a MyEventsFragment.
 */
package com.obsavo.vitesse.ui.events.myevents;

public interface FragmentComponent {
  void inject(MyEventsFragment fragment);
}
