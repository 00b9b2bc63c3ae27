/*
 * Abstract data-binding base for the low-connection error view. The constructor keeps the title,
 * image, description and retry button that a subclass passes. The two bindable fields hold the
 * retry action and the enabled state that the subclass setters store.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;

/**
 * Base binding for layout_lowconnection_error: an error image, title, description and a retry
 * button; shown while enabled, the button runs the click listener.
 */
public abstract class ThemedButtonBinding2 extends ViewDataBinding {
  public final TextView errorTitle;

  public final ImageView errorImage;

  protected final ThemedButton mboundView1;

  public final TextView errorDescription;

  @Bindable
  protected Runnable mClickListener;

  @Bindable
  protected Boolean mEnabled;

  protected ThemedButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTitle, ImageView errorImage, ThemedButton retryButton,
      TextView errorDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.errorImage = errorImage;
    // The retry button is stored under the name mboundView1 and is protected, so only subclasses
    // reach it.
    this.mboundView1 = retryButton;
    this.errorDescription = errorDescription;
  }

  public abstract void setClickListener(Runnable clickListener);

  public abstract void setEnabled(Boolean enabled);
}
