/*
 * Typed handle to a row in the user's own events list, bound to a MyEventsViewModel2. The inflate
 * overloads create it from R.layout.item_my_event. The constructor receives every located view in
 * layout order but keeps only the button, the container, the divider, three images and seven text
 * views as public final fields. No view here is an included binding, so nothing is registered as
 * contained.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel2;
import com.vitesserunning.R;

public abstract class MyEventItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    /**
     * An inner ConstraintLayout passed in by the framework. It is a separate field from the
     * binding's getRoot() and is not confirmed to be the same view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected MyEventsViewModel2 viewModel;

    /**
     * Barriers and guideline views are accepted to match the layout but not stored. The imageView
     * argument is stored as coverImage, so callers must use that field name.
     */
    protected MyEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, Barrier leftBarrier, Button actionButton, View guideline,
            View leftGuideline, View rightGuideline, View topGuideline,
            ConstraintLayout root, View divider, ImageView imageView, ImageView shareIcon,
            ImageView statusIcon, TextView titleText, TextView dateText, TextView locationText,
            TextView priceText, TextView distanceText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.root = root;
        this.divider = divider;
        this.coverImage = imageView;
        this.shareIcon = shareIcon;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    @NonNull
    public static MyEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adapters usually pass the parent RecyclerView with attachToRoot false, so the ViewHolder
        // adds the row later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_my_event. The cast fails if that layout maps to another binding class.
        return (MyEventItemBinding) inflateInternal(inflater, R.layout.item_my_event, root,
                attachToRoot, component);
    }

    /**
     * The model set here drives every text and image field through the subclass's bindings.
     */
    public abstract void setViewModel(@Nullable MyEventsViewModel2 viewModel);

}
