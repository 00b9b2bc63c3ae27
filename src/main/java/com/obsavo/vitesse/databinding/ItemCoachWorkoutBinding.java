/*
 * Holds typed references for a coach workout list item: an action button, a card with root and
 * info layouts, workout and coach images, and text views for title, distance, duration, pace, date
 * and notes. A TrainingPlanDetailsViewModel is handed in through setCoachWorkoutViewModel, and the
 * two inflate methods build the item from the item_coach_workout layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel;

public abstract class ItemCoachWorkoutBinding extends ViewDataBinding {
    public final ThemedButton actionButton;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView workoutImage;
    public final ImageView coachImage;
    public final ConstraintLayout infoLayout;
    public final TextView titleText;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView paceText;
    public final TextView dateText;
    public final TextView notesText;

    /**
     * The field holds a TrainingPlanDetailsViewModel, and that is the type
     * setCoachWorkoutViewModel requires from callers.
     */
    protected TrainingPlanDetailsViewModel mCoachWorkoutViewModel;

    /**
     * Thirteen views arrive in layout order and twelve are kept; placeholderImage is accepted but
     * not stored.
     */
    protected ItemCoachWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemedButton actionButton
        , CardView cardView
        , ConstraintLayout rootLayout
        , ImageView placeholderImage
        , ImageView workoutImage
        , ImageView coachImage
        , ConstraintLayout infoLayout
        , TextView titleText
        , TextView distanceText
        , TextView durationText
        , TextView paceText
        , TextView dateText
        , TextView notesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.workoutImage = workoutImage;
        this.coachImage = coachImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.paceText = paceText;
        this.dateText = dateText;
        this.notesText = notesText;
    }
    public abstract void setCoachWorkoutViewModel(TrainingPlanDetailsViewModel coachWorkoutViewModel);
    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
     * parameters, and the returned item view is not added to it.
     */
    public static ItemCoachWorkoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoachWorkoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCoachWorkoutBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.item_coach_workout, root, attachToRoot, component);
    }
}
