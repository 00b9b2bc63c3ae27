/*
 * Abstract binding for the units-of-measure settings screen, built from two included
 * ItemUnitsOfMeasureBinding rows for metric and imperial and an included SettingsActionBinding
 * toolbar. Each included binding is registered as contained right after it is stored. Subclasses
 * receive the SelectUnitsOfMeasureViewModel through setViewModel, and inflate builds the screen
 * from fragment_select_units_of_measure.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel;
import com.vitesserunning.R;

public abstract class SelectUnitsOfMeasureBinding2 extends ViewDataBinding {

    public final com.obsavo.vitesse.databinding.ItemUnitsOfMeasureBinding metricUnits;
    public final com.obsavo.vitesse.databinding.ItemUnitsOfMeasureBinding imperialUnits;
    public final com.obsavo.vitesse.databinding.SettingsActionBinding toolbarBinding;
    protected SelectUnitsOfMeasureViewModel mViewModel;

    protected SelectUnitsOfMeasureBinding2(Object _bindingComponent, View _root, int _localFieldCount, ItemUnitsOfMeasureBinding metricUnits, View opt, ItemUnitsOfMeasureBinding imperialUnits, SettingsActionBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.metricUnits = metricUnits;
        // Containing the child routes its rebind requests through this binding; the same is done
        // for the other two included bindings.
        setContainedBinding(this.metricUnits);
        this.imperialUnits = imperialUnits;
        setContainedBinding(this.imperialUnits);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }

    public static SelectUnitsOfMeasureBinding2 inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectUnitsOfMeasureBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent, Object component) {
        return (SelectUnitsOfMeasureBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_units_of_measure, parent, attachToParent, component);
    }

    public abstract void setViewModel(SelectUnitsOfMeasureViewModel viewModel);

  /**
   * Returns the last model stored in mViewModel; this class never assigns that field itself.
   */
  public SelectUnitsOfMeasureViewModel getViewModel() {
    return mViewModel;
  }

}
