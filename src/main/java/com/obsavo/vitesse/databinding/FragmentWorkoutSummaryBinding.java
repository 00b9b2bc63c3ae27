/*
 * Binding for the workout summary screen: it combines five included bindings (a header item, two
 * action rows, a stats item and a data button item) with a content layout, a progress bar, a title
 * text and a WorkoutSummaryViewModel. The constructor stores the views and registers every
 * included binding with this parent, so one pass updates them all. Only the four-argument inflate
 * exists here, so callers must pass a binding component themselves.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.vitesserunning.R;

public abstract class FragmentWorkoutSummaryBinding extends ViewDataBinding {

  public final FragmentWorkoutSummaryBinding2 firstItem;

  public final ActionBinding secondItem;

  public final ActionBinding thirdItem;

  public final ConstraintLayout contentLayout;

  public final WorkoutSummaryBinding2 statsItem;

  public final ProgressBar progressBar;

  public final ItemButtonBinding dataItem;

  public final TextView titleText;

  protected WorkoutSummaryViewModel viewModel;

  protected FragmentWorkoutSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FragmentWorkoutSummaryBinding2 firstItem,
      Barrier barrier, ActionBinding secondItem,
      ActionBinding thirdItem, ConstraintLayout contentLayout,
      WorkoutSummaryBinding2 statsItem, ProgressBar progressBar,
      ItemButtonBinding dataItem, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    // The included bindings are registered as they are stored; the plain views (contentLayout,
    // progressBar, titleText) need no registration.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.thirdItem = thirdItem;
    setContainedBinding(this.thirdItem);
    this.contentLayout = contentLayout;
    this.statsItem = statsItem;
    setContainedBinding(this.statsItem);
    this.progressBar = progressBar;
    this.dataItem = dataItem;
    setContainedBinding(this.dataItem);
    this.titleText = titleText;
  }

  public abstract void setViewModel(WorkoutSummaryViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentWorkoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates fragment_workout_summary and casts the binding created for it to this type.
    return (FragmentWorkoutSummaryBinding) ViewDataBinding.<FragmentWorkoutSummaryBinding>inflateInternal(
        inflater, R.layout.fragment_workout_summary, root, attachToRoot, bindingComponent);
  }
}
