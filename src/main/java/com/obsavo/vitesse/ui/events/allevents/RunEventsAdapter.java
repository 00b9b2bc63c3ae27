/*
 * Displays run events as data-bound rows and gives each row's views shared-element transition
 * names built from the event id. Each view holder owns one RunEventItemViewModel, made with the
 * shared selectedEvent LiveData and the tracker; rebinding only swaps the event inside that view
 * model. setEvents replaces the list and redraws all rows, and getEvents exposes that same list so
 * callers can map an event back to its position.
 */
package com.obsavo.vitesse.ui.events.allevents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.ItemRunEventBinding;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventItemViewModel;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RunEventsAdapter extends RecyclerView.Adapter<RunEventsAdapter.RunEventViewHolder> {
   private final AnalyticsTracker eventSender;
   /**
    * Starts as an empty list, so getItemCount is 0 until setEvents is called.
    */
   private List<RunEventModel> events;
   private final MutableLiveData<RunEventModel> selectedEvent;
   private final LifecycleOwner viewLifecycleOwner;

   public RunEventsAdapter(LifecycleOwner viewLifecycleOwner, MutableLiveData<RunEventModel> selectedEvent, AnalyticsTracker eventSender) {
      super();
      Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
      Intrinsics.checkNotNullParameter(selectedEvent, "selectedEvent");
      Intrinsics.checkNotNullParameter(eventSender, "eventSender");
      this.viewLifecycleOwner = viewLifecycleOwner;
      this.selectedEvent = selectedEvent;
      this.eventSender = eventSender;
      this.events = CollectionsKt.emptyList();
   }

   public final List<RunEventModel> getEvents() {
      return this.events;
   }

   @Override
   public void onBindViewHolder(RunEventsAdapter.RunEventViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      RunEventModel item = this.events.get(position);
      String id = item.getId();
      holder.bind(item);
      // Names are the id plus a suffix, e.g. id "7" gives "7eventImage". They must match
      // AllEventsFragment.buildEventTransitionExtras, and they are unique on screen only while
      // event ids are unique in the list.
      ViewCompat.setTransitionName(holder.getBinding().subtitleText, id + "eventTitle");
      ViewCompat.setTransitionName(holder.getBinding().eventImage, id + "eventImage");
      ViewCompat.setTransitionName(holder.getBinding().titleText, id + "eventDate");
      ViewCompat.setTransitionName(holder.getBinding().infoText, id + "eventLocation");
      ViewDataBinding secondItem = holder.getBinding().secondItem;
      ViewCompat.setTransitionName(secondItem.getRoot(), id + "eventCategories");
      ViewCompat.setTransitionName(holder.getBinding().getRoot(), id + "eventRoot");
      ViewCompat.setTransitionName(holder.getBinding().rootLayout, id + "eventConstraint");
   }

   @Override
   public RunEventsAdapter.RunEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // One view model per holder, not per event; it is reused when the holder is recycled for
      // another position.
      RunEventItemViewModel viewModel = new RunEventItemViewModel(this.selectedEvent, this.eventSender);
      ItemRunEventBinding binding = ItemRunEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "ItemRunEventBinding.infl….context), parent, false)");
      return new RunEventViewHolder(binding, viewModel);
   }

   @Override
   public int getItemCount() {
      return this.events.size();
   }

   /**
    * Keeps the caller's list itself, and notifyDataSetChanged rebinds every row with no item
    * animations.
    */
   public final void setEvents(List<RunEventModel> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.events = value;
      this.notifyDataSetChanged();
   }

   public final class RunEventViewHolder extends RecyclerView.ViewHolder {
      private final ItemRunEventBinding binding;
      private final RunEventItemViewModel viewModel;

      public RunEventViewHolder(ItemRunEventBinding binding, RunEventItemViewModel viewModel) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(viewModel, "viewModel");
         this.binding = binding;
         this.viewModel = viewModel;
         this.binding.setViewModel(viewModel);
         // Lets LiveData used in the row layout update it for as long as the fragment's view
         // lifecycle is active.
         this.binding.setLifecycleOwner(RunEventsAdapter.this.viewLifecycleOwner);
      }

      public final ItemRunEventBinding getBinding() {
         return this.binding;
      }

      public final void bind(RunEventModel event) {
         Intrinsics.checkNotNullParameter(event, "event");
         this.viewModel.setEvent(event);
         // Applies the new event's values immediately instead of on the next frame, so the row
         // shows them as soon as it is bound.
         this.binding.executePendingBindings();
      }
   }
}
