/*
 * Binding for the speed format settings screen, built from two radio option bindings, one button
 * item binding and a SelectSpeedFormatViewModel. The constructor registers each included binding
 * with this parent, so that one pass updates all of them. Subclasses store the model through the
 * abstract setter. Instances come from the inflate pair: the short form adds the default component
 * and the long form inflates fragment_select_speed_format.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel;
import com.vitesserunning.R;

public abstract class FragmentSelectSpeedFormatBinding extends ViewDataBinding {

  public final ItemSettingsRadioBinding firstOption;

  public final ItemSettingsRadioBinding secondOption;

  public final ItemButtonBinding thirdItem;

  protected SelectSpeedFormatViewModel viewModel;

  protected FragmentSelectSpeedFormatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSettingsRadioBinding firstOption, View divider,
      View divider2, ItemSettingsRadioBinding secondOption,
      ItemButtonBinding thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    // Without this registration, changes pending in an included binding would not run when the
    // parent executes its bindings.
    setContainedBinding(this.firstOption);
    this.secondOption = secondOption;
    setContainedBinding(this.secondOption);
    this.thirdItem = thirdItem;
    setContainedBinding(this.thirdItem);
  }

  public abstract void setViewModel(SelectSpeedFormatViewModel viewModel);

  /**
   * Returns the stored model; the field is null until a subclass sets it.
   */
  public SelectSpeedFormatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSelectSpeedFormatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpeedFormatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (FragmentSelectSpeedFormatBinding) ViewDataBinding.<FragmentSelectSpeedFormatBinding>inflateInternal(
        inflater, R.layout.fragment_select_speed_format, root, attachToRoot, bindingComponent);
  }
}
