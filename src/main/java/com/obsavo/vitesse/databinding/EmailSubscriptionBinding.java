/*
 * Typed handle to the email subscription prompt layout, bound to an EmailSubscriptionViewModel.
 * Only the submit and skip controls are kept as fields. The concrete subclass wires their clicks
 * to the view model.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel;

public abstract class EmailSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView skipButton;

    @Bindable
    protected EmailSubscriptionViewModel viewModel;

    /**
     * Receives seven located views, but keeps only submitButton and skipButton. The remaining
     * views are accepted so the constructor signature lines up with every view in the layout.
     */
    protected EmailSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, TextView skipButton, Guideline guideline,
            ImageView icon, View line, AppCompatTextView info, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.skipButton = skipButton;
    }

    public abstract void setViewModel(@Nullable EmailSubscriptionViewModel viewModel);

}
