/*
 * Injection method that GradientSliderBackgroundBase calls on its cast component.
 */
package com.obsavo.vitesse.ui.view;

public interface GradientSliderBackgroundComponent {
    void inject(GradientSliderBackground view);
}
