/*
 * Holds the views of the share workout summary screen: a share button, a cancel button, a pager
 * with a tab strip, and an included button layout kept as a nested binding, together with the
 * share workout view model. It is created through the static inflate methods for the share summary
 * layout. The pager and the tabs are exposed as separate fields, and nothing here links them to
 * each other.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public abstract class ShareWorkoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton shareButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ItemButtonBinding summaryContent;

  @Bindable
  protected ShareWorkoutViewModel mViewModel;

  protected ShareWorkoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton shareButton, Button cancelButton, ScrollView scrollView, ViewPager2 pager,
      TabLayout tabs, ItemButtonBinding summaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.cancelButton = cancelButton;
    this.pager = pager;
    this.tabs = tabs;
    this.summaryContent = summaryContent;
    // Registered as a nested binding once it has been stored, so the included layout rebinds
    // together with this summary binding.
    setContainedBinding(this.summaryContent);
  }

  public abstract void setViewModel(@Nullable ShareWorkoutViewModel viewModel);

  @NonNull
  public static ShareWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point that takes the default component; prefer it over the deprecated overload that
    // asks for a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must belong to this binding class; otherwise the cast of the generic result of
    // inflateInternal fails with a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_workout_summary, root, attachToRoot, component);
  }
}
