/*
 * Lists WorkoutSplit rows in a RecyclerView, each row backed by its own WorkoutSplitViewModel. All
 * row view models share one MutableLiveData for the selected split, supplied by the caller, so
 * every row works against the same selection object that the caller holds. setItems swaps the list
 * and rebinds all rows. onBindViewHolder gives each row its split together with its position.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.workout.WorkoutSplit;
import com.obsavo.vitesse.databinding.ItemWorkoutSplitBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSplitViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplitsAdapter extends RecyclerView.Adapter<SplitsAdapter.SplitViewHolder> {

    private final DurationFormatter durationParser;
    private final DistanceFormatter distanceParser;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Owned by the caller and handed unchanged to every row view model; this adapter never reads
     * or writes it.
     */
    private final MutableLiveData<WorkoutSplit> selectedItem;
    private List<WorkoutSplit> items;
    private final ResourceProvider resourceManager;

    public SplitsAdapter(DurationFormatter durationParser,
                         DistanceFormatter distanceParser,
                         LifecycleOwner lifecycleOwner,
                         MutableLiveData<WorkoutSplit> selectedItem,
                         ResourceProvider resourceManager) {
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");

        this.durationParser = durationParser;
        this.distanceParser = distanceParser;
        this.lifecycleOwner = lifecycleOwner;
        this.selectedItem = selectedItem;
        this.resourceManager = resourceManager;

        // Empty until setItems is called, so the list shows no rows at first.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(SplitViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row view model also receives the adapter position, for example 0 for the first
        // split.
        holder.bind(items.get(position), position);
    }

    @Override
    public SplitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // A fresh view model per holder, kept for the holder's life; recycled holders get new data
        // through bind rather than a new view model.
        WorkoutSplitViewModel viewModel = new WorkoutSplitViewModel(
                selectedItem,
                distanceParser,
                durationParser,
                resourceManager
        );

        ItemWorkoutSplitBinding binding = ItemWorkoutSplitBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "ItemWorkoutSplitBinding.…          false\n        )");

        return new SplitViewHolder(binding, viewModel);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(List<WorkoutSplit> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        items = value;
        // Rebinds every visible row, since no diff against the old list is made.
        notifyDataSetChanged();
    }

    /**
     * Inner so it can hand the adapter's lifecycleOwner to each binding.
     */
    public final class SplitViewHolder extends RecyclerView.ViewHolder {

        private final ItemWorkoutSplitBinding binding;
        private final WorkoutSplitViewModel viewModel;

        public SplitViewHolder(ItemWorkoutSplitBinding binding, WorkoutSplitViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;
            this.viewModel = viewModel;

            binding.setViewModel(viewModel);
            // Lets the layout observe LiveData exposed by the row view model.
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        public final void bind(WorkoutSplit item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            viewModel.setSplit(item, position);
            // Forces the bound values onto the views now, so a recycled row does not show its old
            // split for a frame.
            binding.executePendingBindings();
        }

    }

}
