/*
 * Binding for the health data source settings screen, built from three included item bindings and
 * a HealthDataSourceViewModel. The constructor registers each included binding with this parent,
 * so one pass updates the whole screen. Subclasses store the model through setViewModel. Instances
 * come from the inflate pair: the short form adds the default component and calls the long form,
 * which inflates fragment_health_data_source.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel;
import com.vitesserunning.R;

public abstract class FragmentHealthDataSourceBinding extends ViewDataBinding {

  public final ClickableDividerBindingBase firstItem;

  public final ItemButtonBinding secondItem;

  public final ClickableDividerBindingBase thirdItem;

  protected HealthDataSourceViewModel viewModel;

  protected FragmentHealthDataSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ClickableDividerBindingBase firstItem, View divider2,
      ItemButtonBinding secondItem, TextView textView,
      ClickableDividerBindingBase thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    // Registering an included binding lets its pending changes run when this binding executes its
    // own bindings.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.thirdItem = thirdItem;
    setContainedBinding(this.thirdItem);
  }

  public abstract void setViewModel(HealthDataSourceViewModel viewModel);

  /**
   * Returns the model as a subclass last stored it; the field starts out null.
   */
  public HealthDataSourceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHealthDataSourceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthDataSourceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot works as in LayoutInflater: when true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return (FragmentHealthDataSourceBinding) ViewDataBinding.<FragmentHealthDataSourceBinding>inflateInternal(
        inflater, R.layout.fragment_health_data_source, root, attachToRoot, bindingComponent);
  }
}
