/*
 * Abstract data-binding base for a diagram button: it holds the icon and label views and five
 * bindable inputs (a live metric holder, a plain metric, an icon drawable, a label and a click
 * action). A concrete subclass implements each setter to store the value and rebind the views.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.utils.IntensityMetric;

public abstract class DiagramButtonBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView labelText;
  /**
   * Bindable as a MutableLiveData, so a binding given a lifecycle owner can follow its updates;
   * the plain metric below is a separate, non-observed variable.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<IntensityMetric> metricLiveData;
  @Bindable
  protected Runnable clickAction;
  @Bindable
  protected IntensityMetric metric;
  @Bindable
  protected Drawable icon;
  @Bindable
  protected String label;

  /**
   * The views arrive already found by the subclass, which also decides how many observable local
   * fields are tracked through _localFieldCount.
   */
  protected DiagramButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setMetricLiveData(
      @Nullable androidx.lifecycle.MutableLiveData<IntensityMetric> metricLiveData);

  public abstract void setMetric(@Nullable IntensityMetric metric);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickAction(@Nullable Runnable clickAction);
}
