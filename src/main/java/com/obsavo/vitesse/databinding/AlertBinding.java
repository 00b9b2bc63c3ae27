/*
 * Abstract data-binding base for an alert layout: it keeps references to the icon, title and
 * message views and three bindable values (click action, title, message), which a concrete
 * subclass stores and pushes into those views through the abstract setters.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AlertBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView titleText;
  public final TextView messageText;
  @Bindable
  protected Runnable clickAction;
  @Bindable
  protected String title;
  @Bindable
  protected String message;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
   * fields the concrete subclass tracks.
   */
  protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setClickAction(@Nullable Runnable clickAction);

  public abstract void setTitle(@Nullable String title);

  public abstract void setMessage(@Nullable String message);
}
