/*
 * Abstract binding for an event details screen that exposes an ImageView and a zoomable PhotoView.
 * Storing the EventDetailsViewModel2 is left to subclasses through setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class EventDetailsBinding extends ViewDataBinding {
    protected EventDetailsViewModel2 mViewModel;

    public final ImageView imageView;

    public final PhotoView photoView;

    protected EventDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView imageView, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
    }

    public abstract void setViewModel(EventDetailsViewModel2 viewModel);
}
