/*
 * Declares the fields and inflation entry points for the workout-diagrams layout and leaves
 * setViewModel to a subclass. The constructor receives the layout's views, keeps the exposed ones
 * in public final fields and links the three included bindings to this binding. inflate builds the
 * concrete binding for R.layout.fragment_workout_diagrams through the data-binding library.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.DetailLineChart;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel;
import com.vitesserunning.R;

public abstract class WorkoutDiagramsBinding extends ViewDataBinding {

    /**
     * companyHeader, descriptionHeader and guideline are included bindings rather than plain
     * views; the constructor links each one to this binding.
     */
    public final DiagramButtonBinding companyHeader;
    public final DiagramButtonBinding descriptionHeader;
    public final View chartContainer;
    public final ImageButton closeButton;
    public final ImageView logoImage;
    public final ImageView modeIcon;
    public final GuidelineBinding guideline;
    public final DetailLineChart chart;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView footerText;

    /**
     * Written by the subclass's setViewModel and read when it binds.
     */
    protected WorkoutDiagramsViewModel viewModel;

    protected WorkoutDiagramsBinding(Object bindingComponent, View root, int localFieldCount,
                                     DiagramButtonBinding companyHeader, DiagramButtonBinding descriptionHeader,
                                     Guideline logoTopGuideline, Guideline logoBottomGuideline,
                                     View chartContainer, ImageButton closeButton,
                                     ImageView companyLogo, ImageView logoImage,
                                     ImageView modeIcon, ImageView companyHeaderLogo,
                                     GuidelineBinding guideline, DetailLineChart chart,
                                     TextView titleText, TextView subtitleText,
                                     TextView valueText, TextView unitText, TextView footerTextView,
                                     TextView footerText) {
        // localFieldCount is the number of observed slots the subclass uses.
        super(bindingComponent, root, localFieldCount);

        this.companyHeader = companyHeader;
        // setContainedBinding makes this binding the container of the included one, so that one's
        // rebinds run through this binding.
        this.setContainedBinding(companyHeader);

        this.descriptionHeader = descriptionHeader;
        this.setContainedBinding(descriptionHeader);

        this.chartContainer = chartContainer;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.modeIcon = modeIcon;

        this.guideline = guideline;
        this.setContainedBinding(guideline);

        this.chart = chart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;

        this.footerText = footerText;
    }

    public abstract void setViewModel(WorkoutDiagramsViewModel viewModel);

    public static WorkoutDiagramsBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkoutDiagramsBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot,
                                                 Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters, as LayoutInflater
        // does. The cast fails if the layout's binding is not a WorkoutDiagramsBinding.
        return (WorkoutDiagramsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_diagrams, root, attachToRoot, bindingComponent);
    }
}
