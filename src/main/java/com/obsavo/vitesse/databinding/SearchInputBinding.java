/*
 * Binding for a search input made of an edit text and a clear control, with four bindable
 * variables: an observable text holder, an input type, a clear action and a plain text string. It
 * has no inflate method, so it comes from a concrete subclass, and each setter feeds one variable
 * to the layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTxt;

  @NonNull
  public final TextView clearButton;

  @Bindable
  protected ObservableField<String> textObservable;

  /**
   * Being a primitive int, the input type cannot be null, unlike the other three variables, and
   * stays zero until it is set.
   */
  @Bindable
  protected int inputType;

  @Bindable
  protected Runnable clearAction;

  @Bindable
  protected String text;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTxt, TextView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxt = editTxt;
    this.clearButton = clearButton;
  }

  public abstract void setTextObservable(
      @Nullable final ObservableField<String> textObservable);

  public abstract void setInputType(int inputType);

  public abstract void setClearAction(@Nullable final java.lang.Runnable clearAction);

  public abstract void setText(@Nullable java.lang.String text);
}
