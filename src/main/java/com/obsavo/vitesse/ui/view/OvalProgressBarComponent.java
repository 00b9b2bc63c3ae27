/*
 * Entry point through which OvalProgressBarBase injects an OvalProgressBar.
 */
package com.obsavo.vitesse.ui.view;

public interface OvalProgressBarComponent {
    void inject(OvalProgressBar ovalProgressBar);
}
