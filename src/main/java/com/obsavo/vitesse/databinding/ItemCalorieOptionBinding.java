/*
 * Declares the binding type for one calorie option row from item_calorie_option. It holds title,
 * subtitle and emoji text views, with a CalorieMeasurementViewModel2 in mViewModel that is stored
 * through the abstract setViewModel. No getter for the view model is declared.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalorieOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView emojiText;
    @Bindable
    protected com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2 mViewModel;

    protected ItemCalorieOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.emoji.widget.EmojiTextView emojiText
        ) {
        // emojiText is an androidx.emoji EmojiTextView, while the title and subtitle are plain
        // TextViews.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emojiText = emojiText;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2 viewModel);

    @NonNull
    public static ItemCalorieOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalorieOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, the row
        // is returned unattached and root only supplies layout parameters.
        return (ItemCalorieOptionBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.item_calorie_option, root, attachToRoot, bindingComponent);
    }
}
