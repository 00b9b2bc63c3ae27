/*
 * Minimal binding base class whose only member is a bindable HistoryViewModel2. The view
 * references live in the layout and are not exposed as fields.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.history.HistoryViewModel2;

public abstract class HistoryItemBinding extends ViewDataBinding {

    /**
     * Uses the m prefix, unlike the other bindings here. It is written by the subclass's
     * setViewModel.
     */
    @Bindable
    protected HistoryViewModel2 mViewModel;

    protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HistoryViewModel2 viewModel);

}
