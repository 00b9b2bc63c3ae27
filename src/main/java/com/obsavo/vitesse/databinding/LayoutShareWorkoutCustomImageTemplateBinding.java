/*
 * Gives typed access to the views of a share-workout image template, namely a workout image, a
 * logo gradient, title and value texts and an included footer binding, and holds the
 * ShareWorkoutViewModel they show. The inflate methods build the views and the binding together,
 * and a subclass implements setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public abstract class LayoutShareWorkoutCustomImageTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShareWorkoutBinding footerInclude;
    @NonNull
    public final ImageView workoutImage;
    @NonNull
    public final ImageView logoGradientImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    // variables
    protected ShareWorkoutViewModel viewModel;

    /**
     * Parameters are positional and include three ImageViews and two TextViews, so a swapped order
     * would compile yet assign the wrong views.
     */
    protected LayoutShareWorkoutCustomImageTemplateBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, ImageView cardImg, ImageView workoutImage, ImageView logoGradientImage, TextView titleText, TextView valueText, ShareWorkoutBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.footerInclude = footerInclude;
        // Marks the footer binding as contained by this one so it is rebound with the template; it
        // reads the field, so it must follow the assignment.
        setContainedBinding(this.footerInclude);
        this.workoutImage = workoutImage;
        this.logoGradientImage = logoGradientImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setViewModel(@Nullable ShareWorkoutViewModel viewModel);

    @NonNull
    public static LayoutShareWorkoutCustomImageTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutShareWorkoutCustomImageTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_share_workout_custom_image_template and casts the binding made for that
        // layout id; root is only attached to when attachToRoot is true.
        return (LayoutShareWorkoutCustomImageTemplateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_workout_custom_image_template, root, attachToRoot, bindingComponent);
    }
}
