/*
 * Binding for a tag filter item: it holds the single text view of the tag filter layout and the
 * browsable tag view model shown in it. The static inflate methods create it, and setViewModel
 * supplies the tag.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.BrowsableTagViewModel;
import com.vitesserunning.R;

public abstract class ItemTagFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  protected BrowsableTagViewModel viewModel;

  protected ItemTagFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label view is the only view kept as a field, so callers style or read the tag text
    // through it.
    this.tagText = tagText;
  }

  public abstract void setViewModel(@Nullable BrowsableTagViewModel viewModel);

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns the item detached, so its layout parameters come
    // from whoever later adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_filter, root, attachToRoot, component);
  }
}
