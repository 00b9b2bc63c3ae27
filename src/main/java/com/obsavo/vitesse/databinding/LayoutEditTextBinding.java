/*
 * Abstract binding for a labelled text input. It holds the edit text, its container and the label,
 * and has no bindable variables. inflate inflates R.layout.layout_edit_text, and the
 * three-argument form passes the default binding component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class LayoutEditTextBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txvLabel;

  protected LayoutEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters map to the fields in order: editText to edtInput, container to container,
    // label to txvLabel.
    this.edtInput = editText;
    this.container = container;
    this.txvLabel = label;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from whatever is set up as
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the layout, already attached to root when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_text, root, attachToRoot, component);
  }
}
