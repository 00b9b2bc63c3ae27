/*
 * Declares the binding for a permissions screen with an animation, a button and five row layouts,
 * each with icons and dividers. Only the views it keeps as public fields are reachable from code,
 * and the view model is supplied through the abstract setter.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel;

public abstract class PermissionsFragmentBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final ThemedButton button;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final ConstraintLayout fourthLayout;

  public final ConstraintLayout fifthLayout;

  protected PermissionsViewModel mViewModel;

  protected PermissionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, View divider, ThemedButton button,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      Guideline guideline, ImageView firstIcon, ImageView firstControl, ImageView divider2,
      ImageView secondIcon, ImageView secondControl, ImageView thirdIcon, TextView divider3,
      View firstControl3, View secondControl3, View firstDivider, View secondDivider,
      View thirdDivider, ConstraintLayout fourthLayout, ImageView firstIcon4, TextView firstText,
      TextView firstControl2, ConstraintLayout fifthLayout, ImageView secondIcon4,
      TextView secondText, TextView secondControl2, TextView thirdText, TextView thirdControl,
      TextView fourthText, TextView fourthControl, TextView fifthText,
      TextView fifthControl) {
    // The constructor takes every view in the layout in slot order, but only thirteen of them are
    // kept as fields. The rest are received here but not stored, so they can only be reached
    // through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.button = button;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    // The three dividers come from the View-typed parameters of those names, not from the
    // ImageView parameter divider2 or the TextView parameter divider3.
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
  }

  /**
   * Left abstract, so the concrete subclass decides how the view model reaches the rows and
   * button.
   */
  public abstract void setViewModel(PermissionsViewModel viewModel);
}
