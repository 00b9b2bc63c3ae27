/*
 * Method that GradientSeekBarBase uses to inject a GradientSeekBar.
 */
package com.obsavo.vitesse.ui.view;

public interface GradientSeekBarComponent {
    void inject(GradientSeekBar gradientSeekBar);
}
