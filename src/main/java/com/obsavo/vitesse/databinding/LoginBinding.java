/*
 * Declares the binding type for the login fragment layout. It holds two LottieAnimationView
 * fields, the login button, the header and root layouts, the email and password fields, the title
 * text and an included ItemButtonBinding toolbar. Two bindable view models, a LoginViewModel and a
 * second login view model, are stored through separate abstract setters. Instances come from the
 * fragment_login layout through inflate.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final com.obsavo.vitesse.ui.view.AppEditText emailField;
    @NonNull
    public final com.obsavo.vitesse.ui.view.AppEditText passwordField;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView videoView;
    @NonNull
    public final com.obsavo.vitesse.databinding.ItemButtonBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.obsavo.vitesse.viewmodel.login.LoginViewModel mLoginViewModel;
    @Bindable
    protected com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel mFacebookLoginViewModel;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button loginButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , com.obsavo.vitesse.ui.view.AppEditText emailField
        , com.obsavo.vitesse.ui.view.AppEditText passwordField
        , android.widget.ImageView imageView
        , com.airbnb.lottie.LottieAnimationView videoView
        , com.obsavo.vitesse.databinding.ItemButtonBinding toolbarLayout
        , android.widget.TextView includeSettingHeader
        , android.widget.TextView titleText
        , android.widget.TextView textView
        ) {
        // Only the toolbar is an included binding, so it alone is linked through
        // setContainedBinding and routes its rebind requests through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.videoView = videoView;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.titleText = titleText;
    }
    /**
     * The two view models are separate variables; storing one does not store the other.
     */
    public abstract void setLoginViewModel(@Nullable com.obsavo.vitesse.viewmodel.login.LoginViewModel loginViewModel);
    public abstract void setFacebookLoginViewModel(@Nullable com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel facebookLoginViewModel);

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the only inflate form declared here. It needs an explicit component argument,
        // which may be null, and it casts the result to LoginBinding.
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
}
