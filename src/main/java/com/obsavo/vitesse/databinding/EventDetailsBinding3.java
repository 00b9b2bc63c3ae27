/*
 * Exposes the views of the event details screen as final typed fields and carries the event
 * details view model for the layout's binding expressions. Callers inflate it through a static
 * inflate method, which maps to the event details layout and returns the concrete binding. Two
 * included item layouts, the event header and the event section, are attached as nested bindings
 * during construction, so their bindings refresh through this one. Three recycler views, for
 * sections, participants and sponsors, are exposed so the caller can attach adapters to them.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vitesserunning.R;

public abstract class EventDetailsBinding3 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ThemedButton joinButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ItemEventBinding eventHeader;

  @NonNull
  public final ItemAllEventsBinding eventSection;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final RecyclerView sponsorList;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView organizerText;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Read by the layout's expressions; callers reach it only through setViewModel, as this class
   * declares no getter for it.
   */
  @Bindable
  protected EventDetailsViewModel eventDetailsViewModel;

  /**
   * Arguments are matched by position, and many of them share a type, such as the text views and
   * the image views; a subclass passing them in another order would swap those views without any
   * error at compile time or run time.
   */
  protected EventDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, Barrier barrier, View backgroundView,
      ThemedButton joinButton, ConstraintLayout contentLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView headerImage, ImageView logoImage,
      ImageView bannerImage, ItemEventBinding eventHeader, ItemAllEventsBinding eventSection,
      RecyclerView sectionList, RecyclerView participantList, RecyclerView sponsorList,
      Toolbar toolbar, Barrier barrier1, View overlayView, TextView titleText, TextView dateText,
      TextView locationText, TextView priceText, TextView descriptionText, TextView organizerText,
      TextView capacityText, TextView statusText, TextView countText, TextView extraText,
      TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.backgroundView = backgroundView;
    this.joinButton = joinButton;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.eventHeader = eventHeader;
    // Each included binding is registered right after its field is set, making this binding its
    // container, so the included layout's rebind requests are routed through this binding.
    setContainedBinding(this.eventHeader);
    this.eventSection = eventSection;
    setContainedBinding(this.eventSection);
    this.sectionList = sectionList;
    this.participantList = participantList;
    this.sponsorList = sponsorList;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.organizerText = organizerText;
    this.capacityText = capacityText;
    this.statusText = statusText;
    this.countText = countText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable EventDetailsViewModel viewModel);

  @NonNull
  public static EventDetailsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; this is the entry point that is not
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic type that is cast to this class, so the layout id must
    // belong to this binding; any other id fails with a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }
}
