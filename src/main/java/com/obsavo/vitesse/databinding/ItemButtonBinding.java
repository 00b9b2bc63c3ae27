/*
 * Holds an image button with its text label. It declares five nullable inputs (click handler,
 * label, enabled, visible and checked), each stored in a protected field and set through an
 * abstract setter that a subclass implements.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class holding an image button with a text
 *
 */
public abstract class ItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView actionText;

  protected Runnable clickHandler;

  protected String label;

  protected Boolean enabled;

  protected Boolean visible;

  protected Boolean checked;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionText = actionText;
  }

  public abstract void setClickHandler(@Nullable Runnable clickHandler);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setChecked(@Nullable Boolean checked);
}
