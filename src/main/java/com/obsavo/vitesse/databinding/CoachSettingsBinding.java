/*
 * Abstract binding for the coach settings fragment layout. It holds final references to its views
 * and to nested included-layout bindings, plus a nullable view model that concrete subclasses set
 * through the abstract setViewModel. The constructor stores each view and links each included
 * binding to this parent with setContainedBinding. The guideline, the plain View parameters and
 * several text views it receives are not kept in fields. Inflation goes through inflateInternal
 * with the fragment_coach_settings layout.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel;
import com.vitesserunning.R;

public abstract class CoachSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ThemedButton actionButton;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutOne;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutTwo;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutThree;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutFour;
    @NonNull
    public final ThemedSwitch switchView;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutFive;
    @NonNull
    public final SettingsActionBinding includedSwitchSix;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutSeven;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final CoachSettingsFragmentBinding2 includedLayoutEight;
    /**
     * Nothing in this class assigns this field; only subclasses do, so getViewModel returns null
     * until a subclass's setViewModel has run.
     */
    @Nullable
    protected CoachSettingsViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed sources. The
     * parameter order must match the order callers use, because every reference is positional.
     */
    protected CoachSettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final LottieAnimationView animationView, final ThemedButton actionButton, final CoachSettingsFragmentBinding2 includedLayoutOne, final Guideline guidelineVertical10, final ImageView imageView, final View viewProfile, final View viewPreparation, final View viewTone, final View viewRing, final View viewFreeRun, final CoachSettingsFragmentBinding2 includedLayoutTwo, final CoachSettingsFragmentBinding2 includedLayoutThree, final View viewPickUp, final CoachSettingsFragmentBinding2 includedLayoutFour, final ThemedSwitch switchView, final CoachSettingsFragmentBinding2 includedLayoutFive, final SettingsActionBinding includedSwitchSix, final CoachSettingsFragmentBinding2 includedLayoutSeven, final TextView textViewOne, final TextView textViewTwo, final TextView textViewNine, final TextView textViewTen, final TextView textViewThree, final TextView textViewFour, final TextView textViewThirteen, final TextView textViewFive, final CoachSettingsFragmentBinding2 includedLayoutEight) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.includedLayoutOne = includedLayoutOne;
        // Each included binding is registered straight after it is assigned, so the parent binding
        // holds it as contained. Dropping one of these calls would detach that include from the
        // parent's binding passes.
        this.setContainedBinding(this.includedLayoutOne);
        this.imageView = imageView;
        this.includedLayoutTwo = includedLayoutTwo;
        this.setContainedBinding(this.includedLayoutTwo);
        this.includedLayoutThree = includedLayoutThree;
        this.setContainedBinding(this.includedLayoutThree);
        this.includedLayoutFour = includedLayoutFour;
        this.setContainedBinding(this.includedLayoutFour);
        this.switchView = switchView;
        this.includedLayoutFive = includedLayoutFive;
        this.setContainedBinding(this.includedLayoutFive);
        this.includedSwitchSix = includedSwitchSix;
        this.setContainedBinding(this.includedSwitchSix);
        this.includedLayoutSeven = includedLayoutSeven;
        this.setContainedBinding(this.includedLayoutSeven);
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.includedLayoutEight = includedLayoutEight;
        this.setContainedBinding(this.includedLayoutEight);
    }

    /**
     * The caller must supply the binding component, which may be null. An example is
     * DataBindingUtil.getDefaultComponent(), which is what FreeRunBinding's three-argument
     * overload passes.
     */
    @NonNull
    @Deprecated
    public static CoachSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_coach_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses store the view model and schedule the rebind that pushes its values into the
     * views.
     */
    public abstract void setViewModel(@Nullable CoachSettingsViewModel viewModel);

    @Nullable
    public CoachSettingsViewModel getViewModel() {
        return viewModel;
    }
}
