/*
 * Binding for one category item that carries a category view model and exposes no view fields;
 * callers create it with the static inflate methods and hand it the model through setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.CategoryViewModel;
import com.vitesserunning.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * Its bindable name is category, so property-change callbacks for this model carry that id
   * rather than one named viewModel.
   */
  @Bindable
  protected CategoryViewModel category;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent as root with attachToRoot false gives the item the parent's layout
    // parameters without adding it to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }
}
