/*
 * Abstract binding for a themed button, with an enabled flag and a click Runnable that a subclass
 * stores through setEnabled and setClickListener.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;

public abstract class LayoutThemedButtonBinding extends ViewDataBinding {

  @NonNull
  public final ThemedButton button;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Runnable mClickListener;

  protected LayoutThemedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, ImageView buttonIcon, ThemedButton button,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the four views passed in, only the ThemedButton is kept in a field; the text, icon and
    // subtitle arguments are not stored.
    this.button = button;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setClickListener(@Nullable Runnable clickListener);
}
