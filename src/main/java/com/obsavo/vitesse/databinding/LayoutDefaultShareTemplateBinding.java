/*
 * Declares the binding type for the default workout-share template. It holds a LineChart, stat
 * text views, and a ShareWorkoutViewModel in the bindable viewModel field, stored through the
 * abstract setViewModel. There are two pairs of inflate methods: one pair takes a parent and an
 * attach flag, and the other always inflates detached with a null parent.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDefaultShareTemplateBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.LineChart graphChart;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView caloriesText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView summaryTitleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView caloriesIcon;
    @NonNull
    public final android.widget.TextView speedText;
    /**
     * Named viewModel, without the m prefix that the other bindable fields in these types use.
     */
    @Bindable
    protected com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel viewModel;

    protected LayoutDefaultShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView calorieIcon
        , android.widget.ImageView watchIcon
        , android.widget.ImageView speedIcon
        , android.widget.ImageView distanceIcon
        , com.github.mikephil.charting.charts.LineChart graphChart
        , android.widget.TextView distanceText
        , android.widget.TextView caloriesText
        , android.widget.TextView timeText
        , android.widget.TextView dateText
        , android.widget.TextView titleText
        , androidx.emoji.widget.EmojiTextView brandText
        , android.widget.TextView footerText
        ) {
        // Several fields take views from parameters with different names: durationText holds
        // timeText, summaryTitleText holds dateText, subtitleText holds titleText, caloriesIcon
        // holds brandText, and speedText holds footerText. Each field refers to whatever view the
        // subclass passes in that position.
        super(_bindingComponent, _root, _localFieldCount);
        this.graphChart = graphChart;
        this.distanceText = distanceText;
        this.caloriesText = caloriesText;
        this.durationText = timeText;
        this.summaryTitleText = dateText;
        this.subtitleText = titleText;
        this.caloriesIcon = brandText;
        this.speedText = footerText;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel viewModel);

    @NonNull
    public static LayoutDefaultShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDefaultShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout parameters.
        return (LayoutDefaultShareTemplateBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.layout_default_share_template, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDefaultShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form, for callers that render the template without placing it in a view
        // hierarchy first.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDefaultShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean no LayoutParams are created from the root
        // element's layout_ attributes.
        return (LayoutDefaultShareTemplateBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.layout_default_share_template, null, false, bindingComponent);
    }
}
