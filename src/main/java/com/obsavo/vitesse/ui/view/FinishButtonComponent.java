/*
 * Injection entry that FinishButtonBase calls with a FinishButton instance.
 */
package com.obsavo.vitesse.ui.view;

public interface FinishButtonComponent {
    void inject(FinishButton view);
}
