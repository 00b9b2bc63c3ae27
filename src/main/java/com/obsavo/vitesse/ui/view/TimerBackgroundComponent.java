/*
 * Injection entry that TimerBackgroundBase calls for a TimerBackground.
 */
package com.obsavo.vitesse.ui.view;

public interface TimerBackgroundComponent {
    void inject(TimerBackground view);
}
