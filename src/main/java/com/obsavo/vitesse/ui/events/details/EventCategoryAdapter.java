/*
 * Shows event categories in a RecyclerView, with each row bound to its own EventDetailsViewModel4.
 * Every row's view model is built from the same resource provider, selected-category LiveData and
 * analytics tracker given to the constructor, and every binding observes through the same
 * lifecycle owner. The list starts empty and is replaced as a whole by setCategories, which
 * redraws all rows. Binding a row hands its category to that row's view model and flushes the
 * binding at once.
 */
package com.obsavo.vitesse.ui.events.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.RunEventTicketCategoryBinding;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventCategoryAdapter extends RecyclerView.Adapter<EventCategoryAdapter.CategoryViewHolder> {
    private final LifecycleOwner viewLifecycleOwner;

    private final ResourceProvider resourceManager;

    /**
     * Passed to each row's view model; the adapter itself never reads it.
     */
    private final MutableLiveData<EventCategoryModel> selectedCategory;

    private final AnalyticsTracker eventSender;

    /**
     * The list passed in is kept as given and replaced only by setCategories.
     */
    private List<EventCategoryModel> categories;

    public EventCategoryAdapter(
            LifecycleOwner viewLifecycleOwner,
            ResourceProvider resourceManager,
            MutableLiveData<EventCategoryModel> selectedCategory,
            AnalyticsTracker eventSender) {
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.resourceManager = resourceManager;
        this.selectedCategory = selectedCategory;
        this.eventSender = eventSender;
        // Starts empty so getItemCount returns 0 until setCategories is called.
        this.categories = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RunEventTicketCategoryBinding binding = RunEventTicketCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemRunEventTicketCatego\u2026          false\n        )");
        // One view model per view holder, created here and kept while the holder is recycled; bind
        // only changes its category.
        EventDetailsViewModel4 viewModel = new EventDetailsViewModel4(
                this.resourceManager,
                this.selectedCategory,
                this.eventSender);
        return new CategoryViewHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position indexes straight into the list, so it must be below getItemCount.
        holder.bind(this.categories.get(position));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final void setCategories(List<EventCategoryModel> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        // Redraws every row with no diffing, since any part of the list may have changed.
        notifyDataSetChanged();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final RunEventTicketCategoryBinding binding;

        private final EventDetailsViewModel4 viewModel;

        public CategoryViewHolder(
                RunEventTicketCategoryBinding binding,
                EventDetailsViewModel4 viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;

            // With a lifecycle owner set, LiveData used in the layout updates the row while the
            // owner is active; the holder reads it from the enclosing adapter.
            binding.setLifecycleOwner(EventCategoryAdapter.this.viewLifecycleOwner);
            binding.setViewModel(viewModel);
        }

        public final void bind(EventCategoryModel category) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.viewModel.selectCategory(category);
            // Applies the new category immediately instead of on the next frame, so a recycled row
            // does not briefly show its previous category.
            this.binding.executePendingBindings();
        }
    }
}
