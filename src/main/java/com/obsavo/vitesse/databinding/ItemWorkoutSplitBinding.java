/*
 * Declares the binding for one workout split row. The constructor keeps the icon, seven text
 * views, the start guideline and three dividers as public fields. A concrete subclass receives a
 * WorkoutSplitViewModel through setViewModel. Rows are built by inflate from item_workout_split,
 * and the three-argument form supplies the default binding component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSplitViewModel;
import com.vitesserunning.R;

public abstract class ItemWorkoutSplitBinding extends ViewDataBinding {
    public final TextView cadenceText;

    public final View middleDivider;

    public final View bottomDivider;

    public final TextView distanceText;

    public final TextView elevationText;

    public final TextView heartRateText;

    public final ImageView icon;

    public final TextView paceText;

    public final Guideline startGuideline;

    public final TextView splitLabel;

    public final TextView timeText;

    public final View topDivider;

    protected WorkoutSplitViewModel mViewModel;

    protected ItemWorkoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline, ImageView icon, TextView distanceText, TextView paceText, TextView timeText, TextView heartRateText, TextView elevationText, TextView splitLabel, TextView cadenceText, View topDivider, View middleDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.icon = icon;
        this.distanceText = distanceText;
        this.paceText = paceText;
        this.timeText = timeText;
        this.heartRateText = heartRateText;
        this.elevationText = elevationText;
        this.splitLabel = splitLabel;
        this.cadenceText = cadenceText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Convenience overload that fills in the process-wide default binding component and forwards
     * to the four-argument inflate.
     */
    public static ItemWorkoutSplitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkoutSplitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemWorkoutSplitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_split, root, attachToRoot, component);
    }

    public abstract void setViewModel(WorkoutSplitViewModel viewmodel);
}
