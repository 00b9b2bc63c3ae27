/*
 * Abstract binding for a workout list item card: it exposes the card, its two constraint layouts,
 * a start button, an icon image and five text views, plus a bindable WorkoutItemViewModel. The
 * static inflate methods create the concrete binding from the item_workout layout, and the item is
 * filled by passing a view model to setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutItemViewModel;
import com.vitesserunning.R;

public abstract class WorkoutCardBinding2 extends ViewDataBinding {
  public final ThemedButton buttonStart;
  public final CardView cardView;
  public final ConstraintLayout constraint;
  public final ConstraintLayout infoLayout;
  public final ImageView imageDuration;
  public final TextView buttonText;
  public final TextView subtitleText;
  public final TextView textDuration;
  public final TextView tags;
  public final TextView title;
  @Bindable
  protected WorkoutItemViewModel viewModel;

  /**
   * Fields are assigned by argument position, not by parameter name: buttonText takes titleText,
   * tags takes distanceText, title takes timeText, constraint takes rootLayout and imageDuration
   * takes iconImage; workoutImage is received but not kept.
   */
  protected WorkoutCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton actionButton, CardView cardView, ConstraintLayout rootLayout,
      ConstraintLayout infoLayout, ImageView workoutImage, ImageView iconImage, TextView titleText,
      TextView subtitleText, TextView durationText, TextView distanceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = actionButton;
    this.cardView = cardView;
    this.constraint = rootLayout;
    this.infoLayout = infoLayout;
    this.imageDuration = iconImage;
    this.buttonText = titleText;
    this.subtitleText = subtitleText;
    this.textDuration = durationText;
    this.tags = distanceText;
    this.title = timeText;
  }

  /**
   * Delegates with the library's default binding component so globally set binding adapters still
   * apply to each card.
   */
  @NonNull
  public static WorkoutCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_workout; for list rows, attachToRoot is normally false so root
   * only supplies layout parameters and the list attaches the view itself.
   */
  @Deprecated
  @NonNull
  public static WorkoutCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WorkoutCardBinding2>inflateInternal(inflater, R.layout.item_workout,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(@Nullable WorkoutItemViewModel viewModel);
}
