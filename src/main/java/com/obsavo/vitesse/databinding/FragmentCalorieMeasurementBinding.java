/*
 * Abstract binding for the calorie-measurement settings screen: it exposes the options
 * RecyclerView and an included toolbar binding, and carries a CalorieMeasurementViewModel. Callers
 * inflate it from fragment_calorie_measurement, then set the view model, which the concrete
 * subclass uses when the toolbar is clicked.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel;
import com.vitesserunning.R;

public abstract class FragmentCalorieMeasurementBinding extends ViewDataBinding {
  public final RecyclerView optionsList;
  @Bindable
  protected CalorieMeasurementViewModel viewModel;
  /**
   * Binding of the included toolbar layout; it is a child binding, not a plain view.
   */
  public final ItemButtonBinding toolbarInclude;

  protected FragmentCalorieMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView optionsList, ItemButtonBinding toolbarInclude,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.toolbarInclude = toolbarInclude;
    // Registering the include as contained lets the data-binding library treat it as part of this
    // binding when the parent is rebound.
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static FragmentCalorieMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalorieMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding
        .<FragmentCalorieMeasurementBinding>inflateInternal(inflater,
            R.layout.fragment_calorie_measurement, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(@Nullable CalorieMeasurementViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before any call.
   */
  public CalorieMeasurementViewModel getViewModel() {
    return viewModel;
  }
}
