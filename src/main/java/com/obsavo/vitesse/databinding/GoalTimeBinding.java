/*
 * Base binding for a goal-time screen, exposing back, one-hour and two-hour buttons, an icon and
 * two text views as final fields, with setViewModel left to subclasses that fill mViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel;

public abstract class GoalTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button oneHourButton;

  @NonNull
  public final Button twoHoursButton;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected GoalTimeViewModel mViewModel;

  protected GoalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button oneHourButton, Button twoHoursButton, ImageView leftIcon,
      TextView primaryText, TextView secondaryText, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.oneHourButton = oneHourButton;
    this.twoHoursButton = twoHoursButton;
    // The parameters leftIcon, primaryText and secondaryText are stored as timeIcon, titleText and
    // subtitleText; view5 and view6 are not kept.
    this.timeIcon = leftIcon;
    this.titleText = primaryText;
    this.subtitleText = secondaryText;
  }

  public abstract void setViewModel(@Nullable GoalTimeViewModel viewModel);
}
