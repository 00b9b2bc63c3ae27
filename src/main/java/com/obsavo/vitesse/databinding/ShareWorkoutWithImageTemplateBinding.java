/*
 * Holds a share template that shows a workout image and title alongside an included
 * ShareWorkoutBinding, fed by a ShareWorkoutViewModel. Its inflate methods take no parent, so the
 * template is built as a detached view tree that the caller sizes or attaches itself.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;

public abstract class ShareWorkoutWithImageTemplateBinding extends ViewDataBinding {
    public final ImageView workoutImage;
    public final TextView titleText;
    /**
     * The included share layout is exposed as its own binding, so its views are reached through
     * imageInclude.
     */
    public final ShareWorkoutBinding imageInclude;

    protected ShareWorkoutViewModel shareWorkoutViewModel;

    protected ShareWorkoutWithImageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView placeholderImage
        , ImageView workoutImage
        , TextView titleText
        , ShareWorkoutBinding imageInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutImage = workoutImage;
        this.titleText = titleText;
        this.imageInclude = imageInclude;
        // Makes this binding the container of the included share layout binding.
        setContainedBinding(this.imageInclude);
    }
    public abstract void setShareWorkoutViewModel(ShareWorkoutViewModel shareWorkoutViewModel);
    public static ShareWorkoutWithImageTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareWorkoutWithImageTemplateBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root gets no parent layout parameters and
        // is returned unattached.
        return (ShareWorkoutWithImageTemplateBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.layout_share_workout_with_image_template, null, false, component);
    }
}
