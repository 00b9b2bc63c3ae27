/*
 * Typed handle to an event list item showing an image, a title and a date, with a bindable
 * EmptyStateModel. The constructor only stores the three views it receives.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.events.myevents.EmptyStateModel;

public abstract class EventItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    /**
     * Typed as EmptyStateModel even though it is named viewModel. The concrete subclass writes it
     * through setViewModel.
     */
    @Bindable
    protected EmptyStateModel viewModel;

    protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView eventImage, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * Accepts null, which leaves the item with no model to bind from.
     */
    public abstract void setViewModel(@Nullable EmptyStateModel viewModel);

}
