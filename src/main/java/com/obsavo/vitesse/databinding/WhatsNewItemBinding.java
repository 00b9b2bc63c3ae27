/*
 * Binding for one entry of a what's-new list: an icon, a title and a description view, plus the
 * item view model that fills them through the layout. Instances come from the static inflate
 * methods and receive their model through setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel;
import com.vitesserunning.R;

public abstract class WhatsNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @Bindable
  protected WhatsNewItemViewModel viewModel;

  /**
   * Stores the three views located in the inflated tree; they stay fixed, so reusing the item for
   * another entry needs only a new model.
   */
  protected WhatsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  public abstract void setViewModel(@Nullable WhatsNewItemViewModel viewModel);

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent as root with attachToRoot false gives the item the parent's layout
    // parameters but does not add it, so the list still has to insert it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_whats_new_item, root, attachToRoot, component);
  }
}
