/*
 * Declares the binding type for a what's-new screen. It holds a next button, a TabLayout page
 * indicator and a ViewPager2 as fields, with a WhatsNewScreenViewModel in the bindable mViewModel
 * that is stored through setViewModel. No getter or inflate method is declared.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WhatsNewScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout pageIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel mViewModel;

    protected WhatsNewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button nextButton
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline centeredGuideline
        , com.google.android.material.tabs.TabLayout pageIndicator
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel viewModel);
}
