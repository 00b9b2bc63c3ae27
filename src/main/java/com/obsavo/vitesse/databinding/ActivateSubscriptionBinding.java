/*
 * Holds typed references to the views of the subscription activation screen and the view model
 * bound to it. Callers create it through the static inflate methods, which map to the
 * activate-subscription layout and return the concrete binding; the view fields then stay fixed
 * for the binding's life. The two plan cards are included layouts attached as nested bindings, so
 * they rebind together with this one. The concrete subclass implements setViewModel, and
 * getViewModel reads the bindable field it fills.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public abstract class ActivateSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final SubscriptionCardBinding firstPlanButton;

  @NonNull
  public final SubscriptionCardBinding secondPlanButton;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected ActivateSubscriptionViewModel viewModel;

  /**
   * Called by the concrete binding once the layout has been inflated and its views located; the
   * superclass takes the root view and the number of locally observed fields.
   */
  protected ActivateSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, SubscriptionCardBinding firstPlanButton,
      SubscriptionCardBinding secondPlanButton, Button activateButton, Guideline topGuideline,
      ImageView headerImage, ImageView iconImage, ProgressBar progressBar, TabLayout tabs,
      TextView titleText, TextView messageText, TextView priceText, TextView extraText,
      TextView footerText, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.firstPlanButton = firstPlanButton;
    // Each card is registered only after its field is assigned, because the field's value is what
    // gets registered; this binding becomes the card's container, so a rebind the card requests
    // goes through this binding.
    setContainedBinding(this.firstPlanButton);
    this.secondPlanButton = secondPlanButton;
    setContainedBinding(this.secondPlanButton);
    this.activateButton = activateButton;
    this.headerImage = headerImage;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.titleText = titleText;
    this.messageText = messageText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.divider = divider;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable ActivateSubscriptionViewModel viewModel);

  @Nullable
  public ActivateSubscriptionViewModel getViewModel() {
    // Returns the bindable field directly, which is null until a model has been stored in it.
    return viewModel;
  }

  @NonNull
  public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root the layout's own
    // layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activate_subscription, root, attachToRoot, component);
  }
}
