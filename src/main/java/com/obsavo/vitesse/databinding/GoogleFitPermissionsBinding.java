/*
 * Declares an abstract binding paired with GoogleFitPermissionsViewModel, keeping only button and
 * label from the views it is given and leaving setViewModel to a subclass that stores into
 * viewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel;

public abstract class GoogleFitPermissionsBinding extends ViewDataBinding {

    public final com.obsavo.vitesse.ui.view.ThemedButton button;
    public final android.widget.TextView label;
    protected GoogleFitPermissionsViewModel viewModel;

    protected GoogleFitPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.obsavo.vitesse.ui.view.ThemedButton button, androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.ImageView logo, android.widget.TextView logoText
            , android.widget.TextView title, android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // Container, logo, logoText and title are accepted but not stored, so code using this
        // class cannot reach them through it.
        this.label = label;
    }

    public abstract void setViewModel(GoogleFitPermissionsViewModel ViewModel);
}
