/*
 * Typed handle to the live workout screen, bound to a WorkoutViewModel. It exposes the start,
 * action and finish controls, three constraint panels, custom progress and timer views, and many
 * text labels. The timer labels come from an included TextLabelsBinding that is registered as a
 * contained binding, so it rebinds with this screen. Only the four-argument inflate overload
 * exists, and it creates the screen from R.layout.fragment_workout. The concrete subclass sets the
 * view model, and getViewModel returns the stored value.
 */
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

public abstract class WorkoutFragmentBinding extends ViewDataBinding {

    /**
     * A FinishButton is a custom view class; whatever finish gesture handling it has lives in that
     * class, not in this binding.
     */
    @NonNull
    public final FinishButton btnFinish;

    @NonNull
    public final ImageButton btnAction;

    @NonNull
    public final ImageButton btnStart;

    @NonNull
    public final ConstraintLayout layoutStats;

    @NonNull
    public final ConstraintLayout layoutResume;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TimerBackground timerBackground;

    @NonNull
    public final ImageView imgStage;

    @NonNull
    public final ImageView imgCoach;

    /**
     * Binding for the included timer layout. Its text views are reached through this field rather
     * than directly on this class.
     */
    @NonNull
    public final TextLabelsBinding timerLayout;

    /**
     * Both progress views are OvalProgressBar. speedProgress and progressBar are separate
     * instances, so update the one intended.
     */
    @NonNull
    public final OvalProgressBar speedProgress;

    @NonNull
    public final OvalProgressBar progressBar;

    @NonNull
    public final TextView tvCurrentValue;

    @NonNull
    public final TextView tvCurrentCaption;

    @NonNull
    public final TextView tvDistanceValue;

    @NonNull
    public final TextView tvStatsLabel;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationLabel;

    @NonNull
    public final TextView tvWorkoutState;

    @NonNull
    public final TextView tvTargetLabel;

    @NonNull
    public final TextView tvTargetDistance;

    @NonNull
    public final TextView tvTargetValue;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvCurrentLabel;

    @NonNull
    public final TextView tvDurationCaption;

    @Bindable
    protected WorkoutViewModel viewModel;

    /**
     * Views arrive in layout order. The three Guideline arguments are not stored, so any parameter
     * added or removed must keep the order the subclass passes.
     */
    protected WorkoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FinishButton btnFinish, ImageButton btnAction, ImageButton btnStart,
            ConstraintLayout layoutStats, ConstraintLayout layoutResume, ConstraintLayout bottomPanel,
            Guideline centerTopVertical, Guideline centerBottomVertical,
            Guideline centerRightVertical, TimerBackground timerBackground, ImageView imgStage,
            ImageView imgCoach, TextLabelsBinding timerLayout, OvalProgressBar speedProgress,
            OvalProgressBar progressBar, TextView tvCurrentValue, TextView tvCurrentCaption,
            TextView tvDistanceValue, TextView tvStatsLabel, TextView tvDuration, TextView tvDurationLabel,
            TextView tvWorkoutState, TextView tvTargetLabel, TextView tvTargetDistance, TextView tvTargetValue,
            TextView tvHeartRate, TextView tvCurrentLabel, TextView tvDurationCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.btnAction = btnAction;
        this.btnStart = btnStart;
        this.layoutStats = layoutStats;
        this.layoutResume = layoutResume;
        this.bottomPanel = bottomPanel;
        this.timerBackground = timerBackground;
        this.imgStage = imgStage;
        this.imgCoach = imgCoach;
        this.timerLayout = timerLayout;
        // Without this, expressions in the included timer layout would not execute together with
        // this screen's bindings.
        setContainedBinding(timerLayout);
        this.speedProgress = speedProgress;
        this.progressBar = progressBar;
        this.tvCurrentValue = tvCurrentValue;
        this.tvCurrentCaption = tvCurrentCaption;
        this.tvDistanceValue = tvDistanceValue;
        this.tvStatsLabel = tvStatsLabel;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvWorkoutState = tvWorkoutState;
        this.tvTargetLabel = tvTargetLabel;
        this.tvTargetDistance = tvTargetDistance;
        this.tvTargetValue = tvTargetValue;
        this.tvHeartRate = tvHeartRate;
        this.tvCurrentLabel = tvCurrentLabel;
        this.tvDurationCaption = tvDurationCaption;
    }

    @NonNull
    @Deprecated
    public static WorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument may be null. The cast relies on fragment_workout generating a
        // WorkoutFragmentBinding.
        return (WorkoutFragmentBinding) inflateInternal(inflater, R.layout.fragment_workout, root,
                attachToRoot, component);
    }

    /**
     * Abstract so the generated subclass can register the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

    /**
     * Null until setViewModel has been called with a model.
     */
    @Nullable
    public WorkoutViewModel getViewModel() {
        return viewModel;
    }

}
