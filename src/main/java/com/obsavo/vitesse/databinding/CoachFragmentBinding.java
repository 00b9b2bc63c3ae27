/*
 * Typed handle to the views of the coach screen layout, bound to a CoachViewModel. The static
 * inflate methods build an instance from R.layout.fragment_coach, and the constructor takes the
 * located views and keeps them as public final fields. Two of those fields are bindings for
 * included layouts, and they are registered as contained bindings so they rebind along with this
 * one. The concrete subclass implements setViewModel, and getViewModel reads back the protected
 * field it writes.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.coach.CoachViewModel;
import com.vitesserunning.R;

public abstract class CoachFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ThemedButtonBinding2 headerLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RecyclerView rclWorkouts;

    @NonNull
    public final ItemButtonBinding footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected CoachViewModel viewModel;

    /**
     * Receives views already located by the data binding framework, in the order the concrete
     * subclass passes them. The RecyclerView argument coachList is stored in rclWorkouts.
     */
    protected CoachFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, ThemedButtonBinding2 headerLayout,
            Guideline headerGuideline, ImageView avatarImage, RecyclerView coachList,
            ItemButtonBinding footerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.headerLayout = headerLayout;
        // Registering the included header binding makes its pending bindings execute during this
        // binding's pass and gives it the same lifecycle owner. Without it, expressions inside the
        // header would not refresh with the parent.
        setContainedBinding(headerLayout);
        this.avatarImage = avatarImage;
        this.rclWorkouts = coachList;
        this.footerLayout = footerLayout;
        setContainedBinding(footerLayout);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CoachFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the app-wide default DataBindingComponent set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_coach through the framework's layout-to-binding lookup. The cast only
        // succeeds if that layout's generated binding is a CoachFragmentBinding.
        return (CoachFragmentBinding) inflateInternal(inflater, R.layout.fragment_coach, root,
                attachToRoot, component);
    }

    /**
     * Abstract because the generated subclass decides how a new view model is registered and which
     * bindings are marked dirty.
     */
    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return viewModel;
    }

}
