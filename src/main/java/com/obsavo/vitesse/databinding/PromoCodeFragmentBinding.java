/*
 * Typed handle to the promo code entry screen, bound to a PromoCodeViewModel. It exposes only the
 * submit button and the AppEditText input. Only the four-argument inflate overload is declared, so
 * callers supply the binding component themselves.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel;
import com.vitesserunning.R;

public abstract class PromoCodeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppEditText codeInput;

    @Bindable
    protected PromoCodeViewModel viewModel;

    /**
     * The guidelines, icon, title and subtitle are accepted to match the layout's view order but
     * are not kept as fields.
     */
    protected PromoCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, AppEditText codeInput, Guideline codeInputTop,
            Guideline codeInputBottom, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
    }

    @NonNull
    @Deprecated
    public static PromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_promo_code with the caller-supplied component, which may be null.
        return (PromoCodeFragmentBinding) inflateInternal(inflater, R.layout.fragment_promo_code, root,
                attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable PromoCodeViewModel viewModel);

    /**
     * Returns the model last set through setViewModel, or null before that.
     */
    @Nullable
    public PromoCodeViewModel getViewModel() {
        return viewModel;
    }

}
