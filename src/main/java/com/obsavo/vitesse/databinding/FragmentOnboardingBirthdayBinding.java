/*
 * Gives typed access to the DatePicker of the fragment_onboarding_birthday layout and holds the
 * BirthDayViewModel it is bound to; inflate builds the views and the binding together, and a
 * subclass implements setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class FragmentOnboardingBirthdayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.DatePicker datePicker;
    // variables
    protected com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel mViewModel;

    protected FragmentOnboardingBirthdayBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.DatePicker datePicker) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel viewModel);

    @NonNull
    public static FragmentOnboardingBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnboardingBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding made for
        // fragment_onboarding_birthday; root is only attached to when attachToRoot is true.
        return (FragmentOnboardingBirthdayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_birthday, root, attachToRoot, bindingComponent);
    }
}
