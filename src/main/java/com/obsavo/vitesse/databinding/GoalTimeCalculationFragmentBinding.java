/*
 * Declares the binding for a goal-time calculation screen, exposing an animation, an action
 * button, a results list, a title, a subtitle and an included toolbar layout. It also provides
 * static inflate methods that build the binding from its fixed layout resource.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel;
import com.vitesserunning.R;

public abstract class GoalTimeCalculationFragmentBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final ThemedButton actionButton;

  public final RecyclerView resultsList;

  public final ItemButtonBinding toolbarLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  protected GoalTimeCalculationViewModel mViewModel;

  protected GoalTimeCalculationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ThemedButton actionButton,
      ImageView icon, View primaryGradient, View secondaryGradient, NestedScrollView scrollView,
      RecyclerView resultsList, ItemButtonBinding toolbarLayout, TextView note, TextView titleText,
      TextView optional, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.resultsList = resultsList;
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar as a contained binding ties its rebinds to this binding's
    // pending-bindings cycle.
    setContainedBinding(this.toolbarLayout);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(GoalTimeCalculationViewModel viewModel);

  public static GoalTimeCalculationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalTimeCalculationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object _bindingComponent) {
    // attachToParent behaves as with LayoutInflater; when it is false, parent is used only for
    // layout parameters.
    return ViewDataBinding.<GoalTimeCalculationFragmentBinding>inflateInternal(inflater, R.layout.fragment_goal_time_calculation, parent, attachToParent, _bindingComponent);
  }
}
