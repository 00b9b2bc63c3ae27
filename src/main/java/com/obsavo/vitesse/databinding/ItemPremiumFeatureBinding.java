package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel;
import com.vitesserunning.R;

/**
 * Binding class for the item_premium_feautre layout
 *
 * @see com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel
 */
public abstract class ItemPremiumFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView featureDescription;

  protected PremiumFeatureViewModel viewModel;

  /**
   * Only the icon, title and description are kept; this base class holds no other views.
   */
  protected ItemPremiumFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featureIcon, TextView featureTitle, TextView featureDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.featureDescription = featureDescription;
  }

  /**
   * Sets the {@link PremiumFeatureViewModel} tied to this binding instance
   *
   * @param viewModel {@link PremiumFeatureViewModel} to attach to the layout
   */
  public abstract void setViewModel(PremiumFeatureViewModel viewModel);

  @NonNull
  public static ItemPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a binding instance of the item_premium_feautre layout from the provided LayoutInflater
   *
   * @param inflater   layout inflater used to inflate the layout into a view within the view hierarchy
   * @param root       view to be attached to
   * @param attachToRoot indication as to whether or not the new view should be attached to the root parent
   * @return {@link ItemPremiumFeatureBinding} instance
   */
  @Deprecated
  @NonNull
  public static ItemPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The resource name is spelled item_premium_feautre and must match the layout file exactly, or
    // the resource will not resolve.
    return ViewDataBinding.<ItemPremiumFeatureBinding>inflateInternal(inflater, R.layout.item_premium_feautre, root, attachToRoot, bindingComponent);
  }
}
