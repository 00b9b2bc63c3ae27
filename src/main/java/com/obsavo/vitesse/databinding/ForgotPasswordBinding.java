/*
 * Declares the abstract binding for the fragment_forgot_password layout, exposing the animation,
 * submit button, email input and the toolbar's included binding. The constructor also receives
 * infoText and title but does not keep them. A subclass implements setViewModel and holds the
 * model in viewModel, and inflate builds an instance from the layout with a binding component the
 * caller supplies.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animation;
    public final android.widget.Button submitButton;
    public final com.obsavo.vitesse.ui.view.AppEditText emailInput;
    public final com.obsavo.vitesse.databinding.ItemButtonBinding toolbar;
    /**
     * Protected so the subclass implementing setViewModel can store the model here; no getter is
     * declared in this class.
     */
    protected ForgotPasswordViewModel viewModel;

    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.airbnb.lottie.LottieAnimationView animation, android.widget.Button submitButton
            , com.obsavo.vitesse.ui.view.AppEditText emailInput, com.obsavo.vitesse.databinding.ItemButtonBinding toolbar
            , android.widget.TextView infoText, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        // Ties the toolbar's binding to this one so it rebinds as part of this binding's passes.
        setContainedBinding(this.toolbar);
    }

    @Deprecated
    public static ForgotPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(ForgotPasswordViewModel ViewModel);

}
