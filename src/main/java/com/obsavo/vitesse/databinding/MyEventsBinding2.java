/*
 * Holds the views of the user's events screen: a loading animation, an events list inside a
 * swipe-to-refresh container, and two included layouts, together with the events view model.
 * Static inflate methods create it from the my-events layout and return the concrete binding. Both
 * included layouts are attached as nested bindings during construction, so they rebind through
 * this binding. The model is supplied by setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel;
import com.vitesserunning.R;

public abstract class MyEventsBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final EventItemBinding emptyState;

  @NonNull
  public final ThemedButtonBinding2 loadingState;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Bindable model read by the layout's expressions; no getter is declared, so callers keep their
   * own reference to it.
   */
  @Bindable
  protected MyEventsViewModel viewModel;

  protected MyEventsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, EventItemBinding emptyState,
      ThemedButtonBinding2 loadingState, RecyclerView eventsList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.emptyState = emptyState;
    // Each nested binding is attached only after its field is assigned, since the field's value is
    // what gets registered; this makes the parent its container.
    setContainedBinding(this.emptyState);
    this.loadingState = loadingState;
    setContainedBinding(this.loadingState);
    this.eventsList = eventsList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyEventsViewModel viewModel);

  @NonNull
  public static MyEventsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the choice of parent and attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEventsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the screen is added to root, and the binding of
    // the inflated layout is still what is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_events, root, attachToRoot, component);
  }
}
