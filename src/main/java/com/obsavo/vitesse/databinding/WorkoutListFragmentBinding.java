package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel;
import com.vitesserunning.R;

/**
 * Declares the binding for a workout list screen with an animation, a recycler list and an
 * included toolbar, and builds it from the fragment layout through static inflate methods. The
 * view model is supplied through the abstract setter.
 */
public abstract class WorkoutListFragmentBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final RecyclerView workoutList;

  public final ItemButtonBinding toolbarLayout;

  protected WorkoutListViewModel mViewModel;

  protected WorkoutListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView emptyImage, RecyclerView workoutList,
      ItemButtonBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only three views are kept as fields; emptyImage is received but not stored.
    this.animationView = animationView;
    this.workoutList = workoutList;
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar as contained makes its pending changes part of this binding's rebind
    // cycle.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(WorkoutListViewModel viewModel);

  public static WorkoutListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default binding component so callers need pass only the inflater,
    // parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // The layout resource is fixed, so the inflated view tree must contain the views this
    // binding's fields expect.
    return ViewDataBinding.<WorkoutListFragmentBinding>inflateInternal(inflater, R.layout.fragment_workout_list, parent, attachToParent, _bindingComponent);
  }
}
