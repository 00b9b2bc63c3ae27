/*
 * Shows a list of DividedSplit rows in a RecyclerView. setItems replaces the whole list and
 * redraws every row. onCreateViewHolder builds one DividedSplitItemViewModel per row from the
 * shared formatters and ties it to an inflated item layout. onBindViewHolder then hands the split
 * at that position to the row's view model. All rows observe LiveData through the single
 * LifecycleOwner given to the constructor.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.workout.DividedSplit;
import com.obsavo.vitesse.databinding.DividedSplitItemBindingBase;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DividedSplitAdapter extends RecyclerView.Adapter<DividedSplitAdapter.DividedSplitViewHolder> {

    private final DurationFormatter durationParser;
    private final DistanceFormatter distanceParser;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called; the list passed in is held
     * as is.
     */
    private List<DividedSplit> items;

    public DividedSplitAdapter(DurationFormatter durationParser,
                               DistanceFormatter distanceParser,
                               LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.durationParser = durationParser;
        this.distanceParser = distanceParser;
        this.lifecycleOwner = lifecycleOwner;

        // Stable ids let RecyclerView match rows across a full refresh; the ids come from
        // getItemId below.
        setHasStableIds(true);

        this.items = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(DividedSplitViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));
    }

    @Override
    public DividedSplitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Each holder owns its view model for its whole life, and a recycled holder only gets a
        // new split through bind.
        DividedSplitItemViewModel viewModel = new DividedSplitItemViewModel(
                distanceParser,
                durationParser
        );

        DividedSplitItemBindingBase binding =  DividedSplitItemBindingBase.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "ItemDividedSplitBinding.…          false\n        )");

        return new DividedSplitViewHolder(binding, viewModel);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the split's hashCode widened to long, so a row keeps its id across setItems
        // calls only while its split hashes the same.
        return items.get(position).hashCode();
    }

    public final void setItems(List<DividedSplit> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;

        // No diff is computed, so every visible row is rebound after each call.
        notifyDataSetChanged();
    }

    public final class DividedSplitViewHolder extends RecyclerView.ViewHolder {

        private final DividedSplitItemBindingBase binding;
        private final DividedSplitItemViewModel viewModel;

        public DividedSplitViewHolder(DividedSplitItemBindingBase binding, DividedSplitItemViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;
            this.viewModel = viewModel;

            binding.setViewModel(viewModel);
            // Without a lifecycle owner the binding would not observe LiveData exposed by the view
            // model.
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        public final void bind(DividedSplit item) {
            Intrinsics.checkNotNullParameter(item, "item");
            viewModel.setWorkoutSplit(item);
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show the previous split.
            binding.executePendingBindings();
        }

    }

}
