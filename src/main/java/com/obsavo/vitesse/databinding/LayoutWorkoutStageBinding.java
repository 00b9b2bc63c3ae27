/*
 * Abstract binding for one workout stage row, with icon, stage name and stage time views and a
 * RunStageViewModel that a subclass takes through setViewModel. The constructor only stores the
 * view references. inflate builds the row from R.layout.layout_workout_stage.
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

import com.obsavo.vitesse.viewmodel.workouts.detail.RunStageViewModel;
import com.vitesserunning.R;

public abstract class LayoutWorkoutStageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final TextView stageTime;

  @Bindable
  protected RunStageViewModel mViewModel;

  protected LayoutWorkoutStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView stageName, TextView stageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.stageName = stageName;
    this.stageTime = stageTime;
  }

  public abstract void setViewModel(@Nullable RunStageViewModel viewModel);

  @NonNull
  public static LayoutWorkoutStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need only supply the inflater and
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkoutStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout; it is usable only if the layout's binding is
    // this type or a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_workout_stage, root, attachToRoot, component);
  }
}
