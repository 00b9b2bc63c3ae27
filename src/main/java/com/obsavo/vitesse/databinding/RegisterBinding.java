/*
 * Declares the abstract binding for the fragment_register layout. It holds an animation, a submit
 * button, six AppEditText inputs for name, email, password, confirmation, phone and referral, and
 * the toolbar's included binding. The constructor stores these and drops the guideline and title
 * it also receives. A subclass supplies setViewModel and keeps the RegisterViewModel in viewModel.
 * inflate builds an instance from the layout resource with a binding component the caller supplies
 * and casts the result to this type.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.register.RegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animation;
    public final android.widget.Button submitButton;
    public final com.obsavo.vitesse.ui.view.AppEditText nameInput;
    public final com.obsavo.vitesse.ui.view.AppEditText emailInput;
    public final com.obsavo.vitesse.ui.view.AppEditText passwordInput;
    public final com.obsavo.vitesse.ui.view.AppEditText confirmInput;
    public final com.obsavo.vitesse.ui.view.AppEditText phoneInput;
    public final com.obsavo.vitesse.ui.view.AppEditText referralInput;
    public final com.obsavo.vitesse.databinding.ItemButtonBinding toolbar;
    /**
     * Assigned by the subclass's setViewModel; no accessor is declared here.
     */
    protected RegisterViewModel viewModel;

    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.airbnb.lottie.LottieAnimationView animation, android.widget.Button submitButton
            , com.obsavo.vitesse.ui.view.AppEditText nameInput, com.obsavo.vitesse.ui.view.AppEditText emailInput
            , com.obsavo.vitesse.ui.view.AppEditText passwordInput, com.obsavo.vitesse.ui.view.AppEditText confirmInput
            , com.obsavo.vitesse.ui.view.AppEditText phoneInput, com.obsavo.vitesse.ui.view.AppEditText referralInput
            , androidx.constraintlayout.widget.Guideline guideline, com.obsavo.vitesse.databinding.ItemButtonBinding toolbar
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.phoneInput = phoneInput;
        this.referralInput = referralInput;
        this.toolbar = toolbar;
        // Only toolbar is an included binding, so it is the only one registered as contained; the
        // six inputs are plain views.
        setContainedBinding(this.toolbar);
    }

    @Deprecated
    public static RegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Left abstract so the concrete binding can record the model and schedule a rebind.
     */
    public abstract void setViewModel(RegisterViewModel ViewModel);

}
