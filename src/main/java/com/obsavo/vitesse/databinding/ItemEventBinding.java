/*
 * Declares the binding for an event item view. It exposes the label TextView and holds an
 * EventItem view model, and a concrete subclass implements the setter that receives that model.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;

public abstract class ItemEventBinding extends ViewDataBinding {
    public final TextView label;

    protected EventItem mViewModel;

    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, TextView date, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setViewModel(EventItem viewmodel);
}
