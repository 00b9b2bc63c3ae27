/*
 * Abstract binding for a button bar layout with two buttons and a title and subtitle text. Its
 * constructor only forwards the component, root view and observed-field count to ViewDataBinding.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button secondButton, ThemedButton button,
      TextView titleTxv, TextView subtitleTxv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
