/*
 * Supplies a fixed set of share-card pages, one per ShareLayoutType, all drawn from the same
 * ShareWorkoutViewModel. The position picks the layout through getLayoutType, and the layout's
 * ordinal becomes the view type. onCreateViewHolder inflates the matching template and binds the
 * view model once in the holder's constructor. The route-map card also shows the image at the Uri
 * given to the constructor.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.LayoutDefaultShareTemplateBinding;
import com.obsavo.vitesse.databinding.LayoutShareWorkoutCustomImageTemplateBinding;
import com.obsavo.vitesse.databinding.ShareRouteMapBinding;
import com.obsavo.vitesse.utils.ChartConfigKt;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.internal.Intrinsics;

public final class ShareWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ShareWorkoutViewModel viewModel;
    /**
     * Not null-checked like viewModel; only RouteMapShareViewHolder reads it.
     */
    private final Uri shareUri;

    public ShareWorkoutAdapter(ShareWorkoutViewModel viewModel, Uri shareUri) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.shareUri = shareUri;
    }


    /**
     * Each holder binds the view model in its constructor and every page shows the same data, so
     * there is nothing to bind per position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Position 1 maps to DEFAULT and 2 to WITH_IMAGE; 0 and any other position fall back to
     * ROUTE_MAP.
     */
    private ShareLayoutType getLayoutType(int position) {
        switch (position) {
            case 1:
                return ShareLayoutType.DEFAULT;
            case 2:
                return ShareLayoutType.WITH_IMAGE;
            default: return ShareLayoutType.ROUTE_MAP;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types are compared against ordinals in onCreateViewHolder as well, so reordering the
        // enum keeps the two in step; with the current order position 2 gives type 2.
        return getLayoutType(position).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder holder;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Unknown view types fall through to the route-map layout in the final branch, like
        // ROUTE_MAP itself.
        if (viewType == ShareLayoutType.WITH_IMAGE.ordinal()) {
            LayoutShareWorkoutCustomImageTemplateBinding binding =
                    LayoutShareWorkoutCustomImageTemplateBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    );

            Intrinsics.checkNotNullExpressionValue(binding, "LayoutShareWorkoutCustom…  false\n                )");

            holder = new CustomShareViewHolder(
                binding,
                viewModel
            );
        } else if (viewType == ShareLayoutType.DEFAULT.ordinal()){
            LayoutDefaultShareTemplateBinding binding =
                    LayoutDefaultShareTemplateBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                    );

            Intrinsics.checkNotNullExpressionValue(binding, "LayoutDefaultShareTempla…  false\n                )");

            holder = new DefaultShareViewHolder(
                binding,
                viewModel
            );
        } else {
            ShareRouteMapBinding binding = ShareRouteMapBinding.inflate(
                    layoutInflater,
                    parent,
                    false
            );

            Intrinsics.checkNotNullExpressionValue(binding, "LayoutShareRouteMapBindi…tInflater, parent, false)");

            holder = new RouteMapShareViewHolder(
                binding,
                viewModel
            );
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // Three pages at present; a new ShareLayoutType adds a page at position 3, which
        // getLayoutType sends to ROUTE_MAP unless a case is added there.
        return ShareLayoutType.values().length;
    }

    public final class DefaultShareViewHolder extends RecyclerView.ViewHolder {

        public DefaultShareViewHolder(LayoutDefaultShareTemplateBinding binding, ShareWorkoutViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            binding.setViewModel(viewModel);

            LineChart chart = binding.graphChart;
            Intrinsics.checkNotNullExpressionValue(chart, "binding.lineChart");
            // The chart is configured before executePendingBindings runs the first binding pass.
            ChartConfigKt.applyChartDefaults(chart);

            binding.executePendingBindings();
        }
    }

    public final class CustomShareViewHolder extends RecyclerView.ViewHolder {

        public CustomShareViewHolder(LayoutShareWorkoutCustomImageTemplateBinding binding, ShareWorkoutViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            binding.setViewModel(viewModel);

            binding.executePendingBindings();
        }
    }

    /**
     * Inner, not static, because it reads the adapter's shareUri.
     */
    public final class RouteMapShareViewHolder extends RecyclerView.ViewHolder {

        public RouteMapShareViewHolder(ShareRouteMapBinding binding, ShareWorkoutViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            binding.setViewModel(viewModel);
            // Loads the image straight from shareUri rather than through a binding expression.
            binding.routeIcon.setImageURI(shareUri);

            binding.executePendingBindings();
        }
    }
}
