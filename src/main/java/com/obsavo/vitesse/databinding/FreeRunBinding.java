/*
 * Abstract binding for the free-run fragment layout. It keeps the Lottie animation view, the map
 * view and a nullable view model that subclasses set through setViewModel. The three-argument
 * inflate supplies DataBindingUtil's default component and delegates to the deprecated
 * four-argument overload, which inflates fragment_free_run through inflateInternal. The three
 * guidelines passed to the constructor are not stored.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel;
import com.google.android.gms.maps.MapView;
import com.vitesserunning.R;

public abstract class FreeRunBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MapView mapView;
    @Nullable
    protected FreeRunViewModel viewModel;

    protected FreeRunBinding(final Object bindingComponent, final View root, final int localFieldCount, final LottieAnimationView animationView, final Guideline guideline20, final Guideline guideline75, final Guideline guideline15, final MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.mapView = mapView;
    }

    @NonNull
    public static FreeRunBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, possibly null.
        // Callers that need a specific component use the four-argument overload instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FreeRunBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_free_run, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable FreeRunViewModel viewModel);

    @Nullable
    public FreeRunViewModel getViewModel() {
        return viewModel;
    }
}
