/*
 * Abstract binding for a workout description layout that exposes no views, only two bindable
 * values (a selected flag and a description string) set through abstract setters. The static
 * inflate methods create the concrete binding from layout_workout_description.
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

import com.vitesserunning.R;

public abstract class LayoutWorkoutDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected Boolean selected;
  @Bindable
  protected String description;

  /**
   * No view fields are passed up; the subclass reaches its views itself and reports its observed
   * field count.
   */
  protected LayoutWorkoutDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setDescription(@Nullable String description);

  /**
   * Uses the library's default binding component so globally set binding adapters still apply.
   */
  @NonNull
  public static LayoutWorkoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates layout_workout_description; with attachToRoot false, root only
   * provides layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutWorkoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutWorkoutDescriptionBinding>inflateInternal(inflater,
        R.layout.layout_workout_description, root, attachToRoot, bindingComponent);
  }
}
