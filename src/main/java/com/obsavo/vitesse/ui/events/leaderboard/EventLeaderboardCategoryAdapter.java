/*
 * Shows leaderboard categories in a RecyclerView, one row per EventLeaderboardCategoryModel. Each
 * view holder owns its own EventLeaderboardCategoryViewModel. Every one of those view models gets
 * the same selectedCategory LiveData from the adapter, so a choice made in one row is seen by the
 * caller and by the other rows. setCategories replaces the whole list and redraws every row.
 * onBindViewHolder then hands each row's model to its view model and flushes the data binding.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.RunEventTicketCategoryBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardCategoryViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventLeaderboardCategoryAdapter
        extends RecyclerView.Adapter<EventLeaderboardCategoryAdapter.CategoryViewHolder> {

    private final LifecycleOwner lifecycleOwner;
    private final ResourceProvider resourceManager;
    /**
     * Shared by every row's view model. The adapter only passes it on and never reads or writes it
     * itself.
     */
    private final MutableLiveData<EventLeaderboardCategoryModel> selectedCategory;

    /**
     * Starts as an empty list, so getItemCount returns 0 until setCategories is first called.
     */
    private List<EventLeaderboardCategoryModel> categories;

    public EventLeaderboardCategoryAdapter(
            @NonNull LifecycleOwner viewLifecycleOwner,
            @NonNull ResourceProvider resourceManager,
            @NonNull MutableLiveData<EventLeaderboardCategoryModel> selectedCategory) {

        this.lifecycleOwner = viewLifecycleOwner;
        this.resourceManager = resourceManager;
        this.selectedCategory = selectedCategory;
        this.categories = CollectionsKt.emptyList();
    }

    /**
     * Keeps a reference to the given list rather than a copy. It then calls notifyDataSetChanged,
     * so every visible row is rebound.
     */
    public final void setCategories(@NonNull List<EventLeaderboardCategoryModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RunEventTicketCategoryBinding binding = RunEventTicketCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        // A new view model per view holder. It lives as long as the holder and is reused for
        // whatever category the holder is later bound to.
        EventLeaderboardCategoryViewModel viewModel = new EventLeaderboardCategoryViewModel(
                resourceManager,
                selectedCategory
        );

        return new CategoryViewHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final RunEventTicketCategoryBinding binding;
        private final EventLeaderboardCategoryViewModel viewModel;

        public CategoryViewHolder(@NonNull RunEventTicketCategoryBinding binding,
                                  @NonNull EventLeaderboardCategoryViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;

            // Uses the adapter's lifecycle owner so that LiveData-backed expressions in the row
            // layout update while that owner is active.
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding.setViewModel(viewModel);
        }

        public final void bind(@NonNull EventLeaderboardCategoryModel category) {
            // executePendingBindings applies the new category at once, so a recycled row does not
            // briefly show its previous category.
            viewModel.selectCategory(category);
            this.binding.executePendingBindings();
        }
    }
}
