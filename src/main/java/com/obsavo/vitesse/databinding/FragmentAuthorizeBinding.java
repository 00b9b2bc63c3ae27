/*
 * Holds typed references to the authorize screen's views, plus slots for two view models: a
 * FacebookLoginViewModel and an AuthorizeViewModel. A concrete subclass implements their abstract
 * setters to push that data into the views. The static inflate builds the binding from the
 * fragment_authorize layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel;
import com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel;
import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class FragmentAuthorizeBinding extends ViewDataBinding {
    public final Button loginButton;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final ScalableVideoView videoView;

    protected FacebookLoginViewModel facebookLoginViewModel;
    protected AuthorizeViewModel authorizeViewModel;

    /**
     * Receives each view from the layout in order but keeps only the login button, root layout,
     * logo image and video view as public fields. The super call records the binding component,
     * the root view and how many local fields are observed.
     */
    protected FragmentAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton
        , ConstraintLayout rootLayout
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView backgroundImage
        , ImageView foregroundImage
        , View spacerView
        , ImageView logoImage
        , ScalableVideoView videoView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.videoView = videoView;
    }
    public abstract void setFacebookLoginViewModel(FacebookLoginViewModel facebookLoginViewModel);
    public abstract void setAuthorizeViewModel(AuthorizeViewModel authorizeViewModel);
    @Deprecated
    public static FragmentAuthorizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the inflated view comes back detached and root only supplies
        // layout parameters. The component object is passed on so binding adapters can be resolved
        // through it.
        return (FragmentAuthorizeBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_authorize, root, attachToRoot, component);
    }
}
