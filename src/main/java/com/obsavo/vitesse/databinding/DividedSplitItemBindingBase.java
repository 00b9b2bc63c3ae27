/*
 * Abstract binding for the divided-split list row: it exposes the guideline and five text views of
 * the split row and one bindable view model. The static inflate methods build the concrete binding
 * from the item_divided_split layout, and callers then hand it a DividedSplitItemViewModel through
 * setViewModel, whose implementation fills the texts.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel;
import com.vitesserunning.R;

public abstract class DividedSplitItemBindingBase extends ViewDataBinding {
  public final Guideline guideline;
  public final TextView distanceText;
  public final TextView paceText;
  public final TextView durationText;
  public final TextView elevationText;
  public final TextView splitNumberText;
  @Bindable
  protected DividedSplitItemViewModel viewModel;

  /**
   * Fields are assigned from the constructor arguments in the order the subclass passes them, so
   * that order decides which text view each field refers to.
   */
  protected DividedSplitItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View view, TextView distanceText, TextView paceText,
      TextView durationText, TextView elevationText, TextView splitNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.distanceText = distanceText;
    this.paceText = paceText;
    this.durationText = durationText;
    this.elevationText = elevationText;
    this.splitNumberText = splitNumberText;
  }

  /**
   * Convenience overload: delegates to the four-argument form with the library's default binding
   * component, so custom binding adapters set globally still apply.
   */
  @NonNull
  public static DividedSplitItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_divided_split into root; with attachToRoot true and a non-null
   * root the row is added to it, otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static DividedSplitItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DividedSplitItemBindingBase>inflateInternal(inflater,
        R.layout.item_divided_split, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(@Nullable DividedSplitItemViewModel viewModel);
}
