/*
 * Abstract binding base for a layout with a title, a subtitle and two picker rows. It keeps those
 * views and the UnlabeledTimePickerViewModel in mViewModel, and its static inflate helpers build
 * it from R.layout.layout_unlabeled_time_picker.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel;
import com.vitesserunning.R;

public abstract class UnlabeledTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentOnboardingPickerBinding firstItem;

  @NonNull
  public final FragmentOnboardingPickerBinding secondItem;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected UnlabeledTimePickerViewModel mViewModel;

  /**
   * Of the views passed in, only the container, both picker bindings and the two text views are
   * kept. The two picker bindings are also registered through setContainedBinding as bindings
   * nested in this one.
   */
  protected UnlabeledTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentOnboardingPickerBinding firstItem, View firstItemSeparator,
      FragmentOnboardingPickerBinding secondItem, ConstraintLayout secondItemContainer, TextView secondItemSuffixLabel,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstItem = firstItem;
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable UnlabeledTimePickerViewModel viewModel);

  @Nullable
  public UnlabeledTimePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnlabeledTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlabeledTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, with attachToRoot deciding whether the view is
    // added to root; the component is passed straight through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_unlabeled_time_picker, root, attachToRoot, component);
  }
}
