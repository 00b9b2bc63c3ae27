/*
 * Declares the binding for a settings row made of a ThemedRadioButton and a title view. A concrete
 * subclass implements the four setters, which receive the title, the checked state, a Runnable
 * action and a ThemeProvider.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedRadioButton;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

public abstract class ItemSettingsRadioBinding extends ViewDataBinding {
    public final ThemedRadioButton radioButton;

    public final TextView titleView;

    protected Runnable mAction;

    /**
     * Boxed Boolean, so the checked state passed in may be null as well as true or false.
     */
    protected Boolean mChecked;

    protected String mTitle;

    protected ThemeProvider mViewModel;

    protected ItemSettingsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedRadioButton radioButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
    }

    public abstract void setAction(Runnable action);

    public abstract void setChecked(Boolean checked);

    public abstract void setTitle(String title);

    public abstract void setViewModel(ThemeProvider viewModel);
}
