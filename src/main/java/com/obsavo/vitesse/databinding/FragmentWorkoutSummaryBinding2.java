/*
 * Abstract data-binding base for the workout summary screen. A subclass hands every view of the
 * layout to the constructor, which keeps the bar chart, the results list and six value texts as
 * public final fields for the screen to fill. mViewModel holds the view model that the subclass
 * stores in its setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.ui.view.CustomBarChart;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;

/**
 * Holds the views of the workout summary screen. Labels, the barrier and the guideline are
 * accepted but not kept.
 */
public abstract class FragmentWorkoutSummaryBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final CustomBarChart barChart;
    @NonNull
    public final TextView calorieText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView elevationText;
    @NonNull
    public final TextView heartRateText;
    @NonNull
    public final TextView paceText;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    protected WorkoutSummaryViewModel mViewModel;

    /**
     * The parameter order must match what a subclass passes; the heart rate value arrives as
     * averageHeartRateText.
     */
    protected FragmentWorkoutSummaryBinding2(@Nullable Object bindingComponent, @Nullable android.view.View root, int localFieldCount, com.obsavo.vitesse.ui.view.CustomBarChart barChart, androidx.constraintlayout.widget.Barrier bottomButtonBarrier, androidx.constraintlayout.widget.Guideline guideline, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView averageHeartRateLabel, android.widget.TextView calorieLabel, android.widget.TextView distanceLabel, android.widget.TextView durationLabel, android.widget.TextView calorieText, android.widget.TextView distanceText, android.widget.TextView durationText, android.widget.TextView elevationLabel, android.widget.TextView elevationText, android.widget.TextView averageHeartRateText, android.widget.TextView paceText) {
        // ViewDataBinding is set up first with the root and the number of local fields the binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        // @NonNull on these fields is only an annotation; nothing here checks that a subclass
        // passes non-null views.
        this.barChart = barChart;
        // Views are matched by name, not by position. calorieText is the twelfth argument and
        // comes right after four labels of the same TextView type, so a swapped argument would
        // still compile and show a value in a label.
        this.calorieText = calorieText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.elevationText = elevationText;
        // The field name differs from its parameter: heartRateText holds the view passed as
        // averageHeartRateText.
        this.heartRateText = averageHeartRateText;
        this.paceText = paceText;
        this.recyclerView = recyclerView;
    }
    /**
     * There is no inflate helper here, so instances come from a subclass or from the data binding
     * utilities.
     */
    public abstract void setViewModel(@Nullable WorkoutSummaryViewModel viewModel);
}
