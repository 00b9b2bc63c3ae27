/*
 * Declares a binding for a text row that exposes its title and carries a click action and a label,
 * which a subclass binds.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithActionBinding extends ViewDataBinding {
  public final TextView titleText;

  protected Runnable mClickAction;

  protected String mLabel;

  protected TextWithActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    // Only the title is kept as a field; the icon is received but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setClickAction(Runnable clickAction);

  public abstract void setLabel(String label);
}
