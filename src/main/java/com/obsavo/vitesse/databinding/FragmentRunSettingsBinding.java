package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel;
import com.vitesserunning.R;

/**
 * Binding class for the fragment_run_settings layout
 *
 * @see com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel
 */
public abstract class FragmentRunSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ThemedSwitch settingsSwitch;

  @NonNull
  public final TextActionBinding unitsRow;

  @NonNull
  public final TextView unitsLabel;

  @NonNull
  public final ImageView unitsIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextActionBinding notificationsRow;

  @NonNull
  public final ItemButtonBinding closeButton;

  @NonNull
  public final TextActionBinding privacyRow;

  protected RunSettingsViewModel viewModel;

  /**
   * Only some of the constructor's views are kept as fields; the dividers, title, header, footer,
   * subtitle and scroll view are passed in but dropped.
   */
  protected FragmentRunSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedSwitch settingsSwitch, TextView settingsTitle, View unitsDivider,
      TextActionBinding unitsRow, TextView unitsLabel, ImageView unitsIcon, ImageView infoIcon,
      View infoDivider, View notificationsDivider, View privacyDivider, View closeDivider,
      View headerLayout, View footerLayout, TextView infoLabel, ImageView arrowIcon,
      TextView subtitleText, ScrollView scrollView, TextActionBinding notificationsRow,
      ItemButtonBinding closeButton, TextActionBinding privacyRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSwitch = settingsSwitch;
    this.unitsRow = unitsRow;
    // Included layouts must be registered as contained bindings so that pending bindings and
    // lifecycle owners propagate to them; the same applies to every TextActionBinding and
    // ItemButtonBinding below.
    setContainedBinding(this.unitsRow);
    this.unitsLabel = unitsLabel;
    this.unitsIcon = unitsIcon;
    this.infoIcon = infoIcon;
    this.infoLabel = infoLabel;
    this.arrowIcon = arrowIcon;
    this.notificationsRow = notificationsRow;
    setContainedBinding(this.notificationsRow);
    this.closeButton = closeButton;
    setContainedBinding(this.closeButton);
    this.privacyRow = privacyRow;
    setContainedBinding(this.privacyRow);
  }

  /**
   * Sets the {@link RunSettingsViewModel} tied to this binding instance
   *
   * @param viewModel {@link RunSettingsViewModel} to attach to the layout
   */
  public abstract void setViewModel(RunSettingsViewModel viewModel);

  public RunSettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a binding instance of the fragment_run_settings layout from the provided LayoutInflater
   *
   * @param inflater   layout inflater used to inflate the layout into a view within the view hierarchy
   * @param root       view to be attached to
   * @param attachToRoot indication as to whether or not the new view should be attached to the root parent
   * @return {@link FragmentRunSettingsBinding} instance
   */
  @Deprecated
  @NonNull
  public static FragmentRunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource fixes which XML is inflated; the result is cast to this binding type, so
    // the layout must declare this binding class.
    return ViewDataBinding.<FragmentRunSettingsBinding>inflateInternal(inflater, R.layout.fragment_run_settings, root, attachToRoot, bindingComponent);
  }
}
