/*
 * Binding for the goal time bottom sheet: three included picker bindings for hours, minutes and
 * seconds, with a title and subtitle, driven by a TimePickerViewModel. The constructor registers
 * each picker with this parent, so one pass updates all three. The time indicator layout and
 * divider are accepted but not kept as fields. Instances come from the inflate pair: the short
 * form adds the default component and the long form inflates layout_goal_time_bottom_sheet_picker.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel;
import com.vitesserunning.R;

public abstract class LayoutGoalTimeBottomSheetPickerBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final FragmentOnboardingPickerBinding hourPicker;

  public final FragmentOnboardingPickerBinding minutePicker;

  public final FragmentOnboardingPickerBinding secPicker;

  public final TextView titleText;

  public final TextView subtitleText;

  protected TimePickerViewModel viewModel;

  protected LayoutGoalTimeBottomSheetPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      FragmentOnboardingPickerBinding hourPicker, View divider,
      FragmentOnboardingPickerBinding minutePicker,
      FragmentOnboardingPickerBinding secPicker, ConstraintLayout timeIndicator,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container view passed to the constructor is exposed as rootLayout.
    this.rootLayout = container;
    this.hourPicker = hourPicker;
    // Each picker is registered right after it is stored, so its pending changes run when this
    // binding executes its bindings.
    setContainedBinding(this.hourPicker);
    this.minutePicker = minutePicker;
    setContainedBinding(this.minutePicker);
    this.secPicker = secPicker;
    setContainedBinding(this.secPicker);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(TimePickerViewModel viewModel);

  @NonNull
  public static LayoutGoalTimeBottomSheetPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGoalTimeBottomSheetPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast narrows the binding created for the layout to this type.
    return (LayoutGoalTimeBottomSheetPickerBinding) ViewDataBinding.<LayoutGoalTimeBottomSheetPickerBinding>inflateInternal(
        inflater, R.layout.layout_goal_time_bottom_sheet_picker, root, attachToRoot, bindingComponent);
  }
}
