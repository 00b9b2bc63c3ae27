/*
 * Abstract binding for a shareable workout summary card. It exposes text views for title, date,
 * distance, duration, pace and calories, plus an EmojiTextView for a message. Subclasses hold the
 * ShareWorkoutViewModel through setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;

public abstract class ShareWorkoutBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView distanceView;
    public final android.widget.TextView durationView;
    public final android.widget.TextView paceView;
    public final android.widget.TextView caloriesView;
    public final androidx.emoji.widget.EmojiTextView messageView;
    protected ShareWorkoutViewModel mViewModel;

    protected ShareWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconView, TextView titleView,
                                  TextView dateView, TextView distanceView,
                                  TextView durationView, TextView optional4,
                                  TextView paceView, TextView optional6,
                                  TextView caloriesView, EmojiTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is filled from the parameter of the same name, so the constructor's argument
        // order decides which view ends up in which field.
        this.titleView = titleView;
        this.dateView = dateView;
        this.distanceView = distanceView;
        this.durationView = durationView;
        this.paceView = paceView;
        this.caloriesView = caloriesView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(ShareWorkoutViewModel viewModel);

}
