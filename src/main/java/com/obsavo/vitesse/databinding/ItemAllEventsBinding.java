package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;

/**
 * Binding class holding an event title bound to an {@link EventItem}
 *
 * @see com.obsavo.vitesse.viewmodel.events.allevents.EventItem
 */
public abstract class ItemAllEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventTitle;

  protected EventItem viewModel;

  /**
   * Only the title view is kept; the view model is set through setViewModel by the concrete
   * subclass.
   */
  protected ItemAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTitle = eventTitle;
  }

  /**
   * Sets the {@link EventItem} tied to this binding instance
   *
   * @param viewModel {@link EventItem} to attach to the layout
   */
  public abstract void setViewModel(EventItem viewModel);
}
