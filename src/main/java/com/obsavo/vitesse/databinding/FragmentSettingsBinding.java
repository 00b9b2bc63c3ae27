/*
 * Declares the binding type for the settings fragment layout and exposes its views and included
 * bindings as public final fields for fragment code. Most settings rows are included
 * TextWithActionBinding instances. The account row, toolbar, alert, profile header and five stat
 * text rows come from other included binding types. A SettingsViewModel is held in the bindable
 * mViewModel and stored through the abstract setViewModel. The static inflate methods build an
 * instance from the fragment_settings layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final com.obsavo.vitesse.ui.view.SettingsTextView sectionTitle;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding garminItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.AlertBinding alertInclude;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding logOutItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding aboutItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding rateItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final com.obsavo.vitesse.databinding.SettingsItemBinding accountItem;
    @NonNull
    public final com.obsavo.vitesse.ui.view.SettingsTextView versionText;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding syncItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding feedbackItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding unitsItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding calorieItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.ItemButtonBinding toolbarLayout;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextViewBinding caloriesText;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextViewBinding distanceText;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextViewBinding paceText;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextViewBinding heartRateText;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextViewBinding stepsText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final com.obsavo.vitesse.databinding.TextWithActionBinding faqItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.UserProfileHeaderBinding headerInclude;
    @NonNull
    public final TextView footerText;
    /**
     * Protected, so implementations write it and outside code reads it through getViewModel.
     */
    @Bindable
    protected com.obsavo.vitesse.viewmodel.settings.SettingsViewModel mViewModel;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obsavo.vitesse.ui.view.SettingsTextView sectionTitle
        , View divider4
        , com.obsavo.vitesse.databinding.TextWithActionBinding garminItem
        , com.obsavo.vitesse.databinding.AlertBinding alertInclude
        , com.obsavo.vitesse.databinding.TextWithActionBinding logOutItem
        , com.obsavo.vitesse.databinding.TextWithActionBinding aboutItem
        , com.obsavo.vitesse.databinding.TextWithActionBinding rateItem
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.obsavo.vitesse.databinding.SettingsItemBinding accountItem
        , View divider1
        , View divider2
        , View divider3
        , com.obsavo.vitesse.ui.view.SettingsTextView versionText
        , com.obsavo.vitesse.databinding.TextWithActionBinding syncItem
        , com.obsavo.vitesse.databinding.TextWithActionBinding feedbackItem
        , com.obsavo.vitesse.databinding.TextWithActionBinding unitsItem
        , View divider5
        , View divider6
        , View divider7
        , View divider8
        , com.obsavo.vitesse.databinding.TextWithActionBinding calorieItem
        , com.obsavo.vitesse.databinding.ItemButtonBinding toolbarLayout
        , com.obsavo.vitesse.databinding.TextViewBinding caloriesText
        , com.obsavo.vitesse.databinding.TextViewBinding distanceText
        , com.obsavo.vitesse.databinding.TextViewBinding paceText
        , com.obsavo.vitesse.databinding.TextViewBinding heartRateText
        , com.obsavo.vitesse.databinding.TextViewBinding stepsText
        , android.widget.ImageView avatarImage
        , TextView caloriesEmoji
        , com.obsavo.vitesse.databinding.TextWithActionBinding faqItem
        , com.obsavo.vitesse.databinding.UserProfileHeaderBinding headerInclude
        , TextView footerText
        ) {
        // The subclass supplies localFieldCount, which sizes the base class's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // sectionTitle, containerLayout, versionText, avatarImage and footerText are plain views
        // and are only stored. Every field holding an included binding is also passed to
        // setContainedBinding.
        this.sectionTitle = sectionTitle;
        this.garminItem = garminItem;
        // Linking each include this way means a change inside, for example, the alert include asks
        // this whole binding to rebind instead of scheduling a pass of its own.
        setContainedBinding(this.garminItem);
        this.alertInclude = alertInclude;
        setContainedBinding(this.alertInclude);
        this.logOutItem = logOutItem;
        setContainedBinding(this.logOutItem);
        this.aboutItem = aboutItem;
        setContainedBinding(this.aboutItem);
        this.rateItem = rateItem;
        setContainedBinding(this.rateItem);
        this.containerLayout = containerLayout;
        this.accountItem = accountItem;
        setContainedBinding(this.accountItem);
        this.versionText = versionText;
        this.syncItem = syncItem;
        setContainedBinding(this.syncItem);
        this.feedbackItem = feedbackItem;
        setContainedBinding(this.feedbackItem);
        this.unitsItem = unitsItem;
        setContainedBinding(this.unitsItem);
        this.calorieItem = calorieItem;
        setContainedBinding(this.calorieItem);
        this.toolbarLayout = toolbarLayout;
        // The toolbar is an ItemButtonBinding, the same include type that LoginBinding uses for
        // its toolbar.
        setContainedBinding(this.toolbarLayout);
        this.caloriesText = caloriesText;
        // The five stat rows share the TextViewBinding type and are linked in this order:
        // calories, distance, pace, heart rate, steps.
        setContainedBinding(this.caloriesText);
        this.distanceText = distanceText;
        setContainedBinding(this.distanceText);
        this.paceText = paceText;
        setContainedBinding(this.paceText);
        this.heartRateText = heartRateText;
        setContainedBinding(this.heartRateText);
        this.stepsText = stepsText;
        setContainedBinding(this.stepsText);
        this.avatarImage = avatarImage;
        this.faqItem = faqItem;
        setContainedBinding(this.faqItem);
        this.headerInclude = headerInclude;
        // headerInclude is a UserProfileHeaderBinding. Its views and its bindable section model
        // are declared in that type.
        setContainedBinding(this.headerInclude);
        this.footerText = footerText;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.SettingsViewModel viewModel);

  /**
   * Returns the stored view model, or null if none has been stored yet.
   */
  public com.obsavo.vitesse.viewmodel.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal, so the fragment_settings layout has to yield a
        // FragmentSettingsBinding or the cast throws ClassCastException.
        return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
}
