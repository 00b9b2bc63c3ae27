/*
 * Typed handle to a card showing a workout's route on a map, with distance and duration text,
 * bound to a WorkoutSummaryViewModel. The inflate overloads build it from
 * R.layout.layout_route_map. The constructor stores the five located views as public final fields.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.google.android.gms.maps.MapView;
import com.vitesserunning.R;

public abstract class RouteMapLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    /**
     * A Google Maps MapView only renders once the host forwards its lifecycle calls, such as
     * onCreate and onResume, and requests the map. The binding only exposes the view.
     */
    @NonNull
    public final MapView routeMap;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @Bindable
    protected WorkoutSummaryViewModel viewModel;

    protected RouteMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView iconImage, MapView routeMap, TextView distanceText,
            TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.routeMap = routeMap;
        this.distanceText = distanceText;
        this.durationText = durationText;
    }

    /**
     * Uses the default component. Pass the card's parent with attachToRoot false when the caller
     * adds the view itself.
     */
    @NonNull
    public static RouteMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that layout_route_map generates this binding type.
        return (RouteMapLayoutBinding) inflateInternal(inflater, R.layout.layout_route_map, root,
                attachToRoot, component);
    }

    /**
     * The same WorkoutSummaryViewModel type also backs the summary chart binding, so one model
     * instance can feed both cards.
     */
    public abstract void setViewModel(@Nullable WorkoutSummaryViewModel viewModel);

}
