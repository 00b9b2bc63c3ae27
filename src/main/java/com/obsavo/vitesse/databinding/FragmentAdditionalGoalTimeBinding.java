/*
 * Gives typed access to the views of the fragment_additional_goal_time layout and holds the
 * AdditionalGoalTimeViewModel bound to it. The static inflate methods build the view tree and its
 * binding in one call, the constructor keeps the views it stores as fields, and a subclass
 * supplies setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class FragmentAdditionalGoalTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final com.obsavo.vitesse.ui.view.ThemedButton saveButton;
    @NonNull
    public final androidx.cardview.widget.CardView goalCard;
    /**
     * The picker is an included layout, so it is exposed as its own binding and its inner views
     * are reached through that object.
     */
    @NonNull
    public final GoalTimeBinding pickerInclude;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    protected com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel mViewModel;

    protected FragmentAdditionalGoalTimeBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.ImageButton closeButton, com.obsavo.vitesse.ui.view.ThemedButton saveButton, androidx.cardview.widget.CardView goalCard, android.widget.ImageButton infoButton, android.widget.ImageView infoImage, GoalTimeBinding pickerInclude, android.widget.TextView nameText, android.widget.TextView subtitleText, android.widget.TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.goalCard = goalCard;
        this.pickerInclude = pickerInclude;
        // Marks the picker binding as contained by this one so it is rebound with it; the call
        // reads the field, so it has to follow the assignment.
        setContainedBinding(this.pickerInclude);
        this.timeText = timeText;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel viewModel);

    @NonNull
    public static FragmentAdditionalGoalTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, so most callers need only this
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdditionalGoalTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding made for this layout id; with
        // attachToRoot true the view is added to root, otherwise root only supplies layout
        // parameters.
        return (FragmentAdditionalGoalTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_additional_goal_time, root, attachToRoot, bindingComponent);
    }
}
