/*
 * Exposes the radio button, name and detail text of one units-of-measure row. It declares setters
 * for the label, description, click handler, selected state and SelectUnitsOfMeasureViewModel,
 * each backed by a protected field that a subclass fills.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedRadioButton;
import com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel;

/**
 * Binding class for a units of measure option
 *
 * @see com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel
 */
public abstract class ItemUnitsOfMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ThemedRadioButton unitRadio;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView unitDetail;

  protected String label;

  protected String description;

  protected Runnable clickHandler;

  protected Boolean selected;

  /**
   * No getter is declared for the view model here, so only subclasses read it.
   */
  protected SelectUnitsOfMeasureViewModel viewModel;

  /**
   * unitDivider is accepted but not stored, so callers cannot reach it through this binding.
   */
  protected ItemUnitsOfMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View unitDivider, ThemedRadioButton unitRadio, TextView unitName, TextView unitDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitRadio = unitRadio;
    this.unitName = unitName;
    this.unitDetail = unitDetail;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickHandler(@Nullable Runnable clickHandler);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setDescription(@Nullable String description);

  /**
   * Sets the {@link SelectUnitsOfMeasureViewModel} tied to this binding instance
   *
   * @param viewModel {@link SelectUnitsOfMeasureViewModel} to attach to the layout
   */
  public abstract void setViewModel(SelectUnitsOfMeasureViewModel viewModel);
}
