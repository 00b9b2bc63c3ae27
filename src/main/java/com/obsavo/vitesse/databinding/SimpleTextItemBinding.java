/*
 * Declares a binding for a text row with an icon and a title, and a label that a subclass binds.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  protected String label;

  protected SimpleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Left abstract; the label field is kept for the subclass to read.
   */
  public abstract void setLabel(String label);
}
