/*
 * Declares the binding for a duration-selection screen with an enable switch, four included radio
 * rows and an included toolbar. Each included binding is registered as contained, so its rebinds
 * follow this binding.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel;
import com.vitesserunning.R;

public abstract class SelectDurationFragmentBinding extends ViewDataBinding {
  public final ThemedSwitch enabledSwitch;

  public final ItemSettingsRadioBinding firstRow;

  public final ItemSettingsRadioBinding secondRow;

  public final ItemSettingsRadioBinding thirdRow;

  public final ItemSettingsRadioBinding fourthRow;

  public final ItemButtonBinding toolbarLayout;

  protected SelectDurationViewModel mViewModel;

  protected SelectDurationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ThemedSwitch enabledSwitch,
      ItemSettingsRadioBinding firstRow, ItemSettingsRadioBinding secondRow, View firstDivider,
      View secondDivider, View thirdDivider, View thirdRow, View fourthRow, TextView note,
      ItemSettingsRadioBinding thirdRowLayout, ItemSettingsRadioBinding fourthRowLayout,
      ItemButtonBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledSwitch = enabledSwitch;
    this.firstRow = firstRow;
    // Each contained registration ties the included row's rebinds to this binding's
    // pending-bindings cycle.
    setContainedBinding(this.firstRow);
    this.secondRow = secondRow;
    setContainedBinding(this.secondRow);
    // The thirdRow and fourthRow fields come from the thirdRowLayout and fourthRowLayout
    // parameters, not from the View parameters named thirdRow and fourthRow.
    this.thirdRow = thirdRowLayout;
    setContainedBinding(this.thirdRow);
    this.fourthRow = fourthRowLayout;
    setContainedBinding(this.fourthRow);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(SelectDurationViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  public SelectDurationViewModel getViewModel() {
    return mViewModel;
  }

  public static SelectDurationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDurationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // The inflated layout must match the row and toolbar types above, or the binding cast fails.
    return ViewDataBinding.<SelectDurationFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_duration, parent, attachToParent, _bindingComponent);
  }
}
