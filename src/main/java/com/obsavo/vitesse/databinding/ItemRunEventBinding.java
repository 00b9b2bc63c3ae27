/*
 * Binding for one run event list item: a card with an image, title, subtitle and info texts, plus
 * two included bindings, driven by a RunEventItemViewModel. The constructor stores the views and
 * registers both included bindings with this parent, so one pass updates all of them. Instances
 * come from the inflate pair: the short form adds the default component and the long form inflates
 * item_run_event.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.allevents.RunEventItemViewModel;
import com.vitesserunning.R;

public abstract class ItemRunEventBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView eventImage;

  public final ItemEventBinding firstItem;

  public final ItemAllEventsBinding secondItem;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  protected RunEventItemViewModel viewModel;

  protected ItemRunEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cardView,
      ImageView eventImage, ItemEventBinding firstItem, ItemAllEventsBinding secondItem,
      TextView titleText, TextView subtitleText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container view passed to the constructor is exposed as rootLayout.
    this.rootLayout = container;
    this.cardView = cardView;
    this.eventImage = eventImage;
    this.firstItem = firstItem;
    // Registering each included binding lets its pending changes run with this binding's own pass.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
  }

  public abstract void setViewModel(RunEventItemViewModel viewModel);

  @NonNull
  public static ItemRunEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, for example inside a list adapter, root only supplies layout
    // parameters and the view is not added to it.
    return (ItemRunEventBinding) ViewDataBinding.<ItemRunEventBinding>inflateInternal(
        inflater, R.layout.item_run_event, root, attachToRoot, bindingComponent);
  }
}
