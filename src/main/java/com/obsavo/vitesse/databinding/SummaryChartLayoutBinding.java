/*
 * Typed handle to a summary card holding a pace line chart with a title, a value and an icon,
 * bound to a WorkoutSummaryViewModel. The inflate overloads create it from
 * R.layout.layout_summary_chart. The constructor keeps the card, one image, the chart and two text
 * views.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.vitesserunning.R;

public abstract class SummaryChartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    /**
     * A LineChart from the MPAndroidChart library. Its data and styling are set in code outside
     * this binding.
     */
    @NonNull
    public final LineChart paceChart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @Bindable
    protected WorkoutSummaryViewModel viewModel;

    /**
     * Two ImageView arguments arrive. The third parameter, iconImage, is the one stored, and
     * imageView2 is not exposed as a field.
     */
    protected SummaryChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView2, ImageView iconImage, LineChart paceChart,
            TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.paceChart = paceChart;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static SummaryChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns null-free only because inflateInternal always inflates the layout. A mismatched
        // layout type would fail at this cast.
        return (SummaryChartLayoutBinding) inflateInternal(inflater, R.layout.layout_summary_chart, root,
                attachToRoot, component);
    }

    /**
     * Shares its model type with the route map card.
     */
    public abstract void setViewModel(@Nullable WorkoutSummaryViewModel viewModel);

}
