/*
 * Binding for a shareable route map layout: it keeps an icon, a title and a distance text, an
 * included workout-share layout registered as a nested binding, and the share workout view model.
 * Besides the usual inflate methods that take a root and an attach flag, it offers ones that take
 * only an inflater and build the layout with no parent.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public abstract class ShareRouteMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView routeTitle;

  @NonNull
  public final TextView routeDistance;

  @NonNull
  public final ShareWorkoutBinding footerShareWorkout;

  @Bindable
  protected ShareWorkoutViewModel mViewModel;

  protected ShareRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView routeImage, ImageView routeIcon, TextView routeTitle, TextView routeDistance,
      ShareWorkoutBinding routeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeIcon = routeIcon;
    this.routeTitle = routeTitle;
    this.routeDistance = routeDistance;
    // The included layout arrives as the routeMap argument and is stored as footerShareWorkout,
    // then registered as a child so that it rebinds through this binding.
    this.footerShareWorkout = routeMap;
    setContainedBinding(this.footerShareWorkout);
  }

  public abstract void setViewModel(@Nullable ShareWorkoutViewModel viewModel);

  @NonNull
  public static ShareRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and builds the view with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_route_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and its XML layout
    // parameters are not turned into LayoutParams; whoever adds or measures it must supply its
    // sizing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_route_map, null, false, component);
  }
}
