/*
 * Abstract binding for a layout with one bindable Boolean, set through setFlag; it has no view
 * fields and no inflate method, so instances come only from a concrete subclass.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  @Bindable
  protected Boolean flag;

  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, ImageView fadeTop, TextView fadeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null as well as true or false, so the layout sees a three-state value.
   */
  public abstract void setFlag(@Nullable java.lang.Boolean flag);
}
