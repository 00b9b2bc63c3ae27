/*
 * Abstract binding for an action row: it holds a label inside a constraint layout and is driven by
 * four values, an action, an enabled flag, a text and a visibility flag. Subclasses implement the
 * four setters that apply those values to the views.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView label;

  protected Runnable action;

  protected Boolean enabled;

  protected String text;

  protected Boolean visible;

  protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.label = label;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setText(String text);

  public abstract void setAction(Runnable action);
}
