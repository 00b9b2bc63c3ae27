/*
 * Holds the onboarding picker screen's root layout, title and wheel picker, and takes an
 * OnboardingBaseViewModel through setOnboardingPickerViewModel. The two inflate methods build it
 * from the fragment_onboarding_picker layout, the shorter one filling in the default component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.super_rabbit.wheel_picker.WheelPicker;

public abstract class FragmentOnboardingPickerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final WheelPicker wpOnboarding;

    protected OnboardingBaseViewModel onboardingPickerViewModel;

    protected FragmentOnboardingPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleText
        , WheelPicker wheelPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // The constructor's wheelPicker parameter is stored under the field name wpOnboarding,
        // which is the name callers must use.
        this.wpOnboarding = wheelPicker;
    }
    public abstract void setOnboardingPickerViewModel(OnboardingBaseViewModel onboardingPickerViewModel);
    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, so callers
     * that have none get the application-wide default.
     */
    public static FragmentOnboardingPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentOnboardingPickerBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_onboarding_picker, root, attachToRoot, component);
    }
}
