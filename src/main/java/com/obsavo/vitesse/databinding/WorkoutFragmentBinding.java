package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.FinishButton;
import com.obsavo.vitesse.ui.view.OvalProgressBar;
import com.obsavo.vitesse.ui.view.TimerBackground;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.vitesserunning.R;

/**
 * Base binding for the live workout screen. The timer layout is the only nested binding; all other
 * fields are plain views.
 */
public abstract class WorkoutFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FinishButton finishButton;

    @NonNull
    public final ImageButton pauseButton;

    @NonNull
    public final ImageButton lockButton;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TimerBackground timerBackground;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextLabelsBinding timerLayout;

    @NonNull
    public final OvalProgressBar speedProgress;

    @NonNull
    public final OvalProgressBar distanceProgress;

    @NonNull
    public final TextView speedValue;

    @NonNull
    public final TextView speedLabel;

    @NonNull
    public final TextView distanceValue;

    @NonNull
    public final TextView distanceLabel;

    @NonNull
    public final TextView paceValue;

    @NonNull
    public final TextView paceLabel;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView caloriesValue;

    @NonNull
    public final TextView caloriesLabel;

    @NonNull
    public final TextView heartRateValue;

    @NonNull
    public final TextView heartRateLabel;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected WorkoutViewModel viewModel;

    /**
     * The three vertical guidelines are taken but not kept.
     */
    protected WorkoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FinishButton finishButton, ImageButton pauseButton, ImageButton lockButton,
            ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout bottomPanel,
            Guideline centerTopVertical, Guideline centerBottomVertical,
            Guideline centerRightVertical, TimerBackground timerBackground, ImageView leftIcon,
            ImageView rightIcon, TextLabelsBinding timerLayout, OvalProgressBar speedProgress,
            OvalProgressBar distanceProgress, TextView speedValue, TextView speedLabel,
            TextView distanceValue, TextView distanceLabel, TextView paceValue, TextView paceLabel,
            TextView timeValue, TextView timeLabel, TextView caloriesValue, TextView caloriesLabel,
            TextView heartRateValue, TextView heartRateLabel, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.pauseButton = pauseButton;
        this.lockButton = lockButton;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.timerBackground = timerBackground;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.timerLayout = timerLayout;
        // Registering the timer layout lets its labels refresh when this binding executes. Without
        // it they would lag behind the model.
        setContainedBinding(timerLayout);
        this.speedProgress = speedProgress;
        this.distanceProgress = distanceProgress;
        this.speedValue = speedValue;
        this.speedLabel = speedLabel;
        this.distanceValue = distanceValue;
        this.distanceLabel = distanceLabel;
        this.paceValue = paceValue;
        this.paceLabel = paceLabel;
        this.timeValue = timeValue;
        this.timeLabel = timeLabel;
        this.caloriesValue = caloriesValue;
        this.caloriesLabel = caloriesLabel;
        this.heartRateValue = heartRateValue;
        this.heartRateLabel = heartRateLabel;
        this.statusText = statusText;
    }

    /**
     * Only the deprecated overload that takes a component exists here, so callers must pass one,
     * or null.
     */
    @NonNull
    @Deprecated
    public static WorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_workout producing this binding type.
        return (WorkoutFragmentBinding) inflateInternal(inflater, R.layout.fragment_workout, root,
                attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

}
