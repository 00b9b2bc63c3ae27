/*
 * Provides the two summary pages, a route map and an overview chart, both bound to one
 * WorkoutSummaryViewModel. The position selects a SummaryPageType whose ordinal is the view type.
 * The map page wraps a binding handed in by the caller, while the overview page inflates its own
 * chart layout and applies chart defaults. Both bindings observe LiveData through the given
 * LifecycleOwner.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.RouteMapLayoutBinding;
import com.obsavo.vitesse.databinding.SummaryChartLayoutBinding;
import com.obsavo.vitesse.utils.ChartConfigKt;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final WorkoutSummaryViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Already inflated by the caller; onCreateViewHolder wraps it instead of inflating a map
     * layout.
     */
    private final RouteMapLayoutBinding binding;

    public WorkoutSummaryAdapter(WorkoutSummaryViewModel viewModel, LifecycleOwner lifecycleOwner, RouteMapLayoutBinding binding) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
    }

    /**
     * Both holders bind the view model when created, so binding by position has nothing left to
     * do.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;

        // MAP has ordinal 0; any other type, including unknown ones, gets the overview layout.
        if (viewType == SummaryPageType.MAP.ordinal()) {
            holder = new MapViewHolder(
                binding,
                viewModel
            );
        } else {
            // This local binding shadows the field, which holds the map binding.
            SummaryChartLayoutBinding binding =  SummaryChartLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            );
            LineChart lineChart = binding.paceChart;
            Intrinsics.checkNotNullExpressionValue(lineChart, "this.lineChart");
            // Chart defaults go on before the holder sets the view model, so the chart is
            // configured before data binding touches it.
            ChartConfigKt.applyChartDefaults(lineChart);
            Intrinsics.checkNotNullExpressionValue(binding, "LayoutSummaryChartBindin…iguration()\n            }");

            holder = new OverviewViewHolder(
                binding,
                viewModel
            );
        }

        return holder;
    }

    /**
     * Position 1 is OVERVIEW; 0 and any other position are MAP.
     */
    private SummaryPageType getPageType(int position) {
        switch (position) {
            case 1:
                return SummaryPageType.OVERVIEW;
            default:
                return SummaryPageType.MAP;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For positions 0 and 1 the view type equals the position, as MAP and OVERVIEW have
        // ordinals 0 and 1.
        return getPageType(position).ordinal();
    }

    @Override
    public int getItemCount() {
        // Always two pages, one per SummaryPageType.
        return SummaryPageType.values().length;
    }

    public final class OverviewViewHolder extends RecyclerView.ViewHolder {

        private final SummaryChartLayoutBinding binding;

        public OverviewViewHolder(SummaryChartLayoutBinding binding, WorkoutSummaryViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;

            binding.setViewModel(viewModel);
            // Needed so LiveData in the chart layout updates the views.
            this.binding.setLifecycleOwner(lifecycleOwner);
        }
    }

    public final class MapViewHolder extends RecyclerView.ViewHolder {

        private final RouteMapLayoutBinding binding;

        public MapViewHolder(RouteMapLayoutBinding binding, WorkoutSummaryViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;

            binding.setViewModel(viewModel);
            // Sets the owner on the caller's binding, so its LiveData updates follow this
            // adapter's lifecycle owner.
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

    }

}
