/*
 * Declares the binding for an onboarding screen: an animation, a next button, a rounded progress
 * bar and title and subtitle texts exposed as public fields, with an abstract setter for the
 * OnboardingViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.ui.view.RoundedProgressBar;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final LottieAnimationView mAnimation;
    public final Button mNextButton;
    public final RoundedProgressBar mProgressBar;
    public final TextView mSubtitle;
    public final TextView mTitle;

    protected OnboardingViewModel mViewModel;

    /**
     * The FragmentContainerView and the three Guideline arguments are accepted but not kept; the
     * last two TextViews are title then subtitle, so swapping them at a call site would swap the
     * texts on screen.
     */
    protected OnboardingBinding(final Object o, final View view, final int n, final LottieAnimationView mAnimation, final Button mNextButton, final FragmentContainerView fragmentContainerView, final Guideline guideline, final Guideline guideline2, final Guideline guideline3, final RoundedProgressBar mProgressBar, final TextView mTitle, final TextView mSubtitle) {
        super(o, view, n);
        this.mAnimation = mAnimation;
        this.mNextButton = mNextButton;
        this.mProgressBar = mProgressBar;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }

    public abstract void setViewModel(final OnboardingViewModel p0);
}
