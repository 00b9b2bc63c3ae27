/*
 * Abstract binding for the cycle item layout, exposing a title and a RecyclerView of cycles, plus
 * a RepCycleViewModel slot that subclasses fill in through setViewModel. The static inflate
 * methods build it from the layout_cycle_item resource.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.viewmodel.workouts.detail.RepCycleViewModel;
import com.vitesserunning.R;

public abstract class CycleItemBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView cycleList;
    protected RepCycleViewModel mViewModel;

    protected CycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView title, RecyclerView cycleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.cycleList = cycleList;
    }

    public static CycleItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent, Object component) {
        // attachToParent is passed through unchanged, so with true the inflated view is added to
        // parent.
        return (CycleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cycle_item, parent, attachToParent, component);
    }

    public abstract void setViewModel(RepCycleViewModel viewModel);

}
