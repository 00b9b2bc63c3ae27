/*
 * Declares the binding for one run-collection list item, exposing its icon, title and subtitle,
 * and builds it from the item layout through static inflate methods. The view model is supplied
 * through the abstract setter.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.RunCollectionViewModel;
import com.vitesserunning.R;

public abstract class RunCollectionItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  protected RunCollectionViewModel mViewModel;

  protected RunCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(RunCollectionViewModel viewModel);

  public static RunCollectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default binding component so callers such as list adapters can pass
    // just the inflater, parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunCollectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // List items are normally inflated with attachToParent false, letting the list attach the view
    // and use the parent only for layout parameters.
    return ViewDataBinding.<RunCollectionItemBinding>inflateInternal(inflater, R.layout.item_run_collection, parent, attachToParent, _bindingComponent);
  }
}
