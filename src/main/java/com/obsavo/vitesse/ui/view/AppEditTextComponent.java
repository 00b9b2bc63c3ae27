/*
 * Entry point that AppEditTextBase calls to fill an AppEditText's dependencies.
 */
package com.obsavo.vitesse.ui.view;

public interface AppEditTextComponent {
    void inject(AppEditText view);
}
