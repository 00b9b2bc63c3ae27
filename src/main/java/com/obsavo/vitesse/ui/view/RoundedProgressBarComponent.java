/*
 * Method that RoundedProgressBarBase calls to inject a RoundedProgressBar.
 */
package com.obsavo.vitesse.ui.view;

public interface RoundedProgressBarComponent {
    void inject(RoundedProgressBar roundedProgressBar);
}
