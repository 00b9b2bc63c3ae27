package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.vitesserunning.R;

/**
 * Binding class for the layout_bottom_sheet_dialog_picker layout
 *
 * @see com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel
 */
public abstract class LayoutBottomSheetDialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pickerRoot;

  @NonNull
  public final FragmentOnboardingPickerBinding picker;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final TextView pickerSubtitle;

  protected OnboardingBaseViewModel viewModel;

  /**
   * The background view and picker layout are passed in but not stored, so they are not reachable
   * through this binding.
   */
  protected LayoutBottomSheetDialogPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout pickerRoot, View pickerBackground,
      FragmentOnboardingPickerBinding picker, RelativeLayout pickerLayout,
      TextView pickerTitle, TextView pickerSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerRoot = pickerRoot;
    this.picker = picker;
    // The header is an included layout; registering it as contained lets rebinds and lifecycle
    // owners reach it.
    setContainedBinding(this.picker);
    this.pickerTitle = pickerTitle;
    this.pickerSubtitle = pickerSubtitle;
  }

  /**
   * Sets the {@link OnboardingBaseViewModel} tied to this binding instance
   *
   * @param viewModel {@link OnboardingBaseViewModel} to attach to the layout
   */
  public abstract void setViewModel(OnboardingBaseViewModel viewModel);

  @NonNull
  public static LayoutBottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a binding instance of the layout_bottom_sheet_dialog_picker layout from the provided LayoutInflater
   *
   * @param inflater   layout inflater used to inflate the layout into a view within the view hierarchy
   * @param root       view to be attached to
   * @param attachToRoot indication as to whether or not the new view should be attached to the root parent
   * @return {@link LayoutBottomSheetDialogPickerBinding} instance
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated layout must declare this binding class for the cast on return to hold.
    return ViewDataBinding.<LayoutBottomSheetDialogPickerBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_dialog_picker, root, attachToRoot, bindingComponent);
  }
}
