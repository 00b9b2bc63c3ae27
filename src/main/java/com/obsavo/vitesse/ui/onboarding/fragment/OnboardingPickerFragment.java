/*
 * Shared base for onboarding steps chosen with a wheel picker. onCreate first calls the subclass's
 * setUpStep, then hands the host activity's user details to the view model. setupBinding connects
 * the picker to that view model through OnboardingPickerAdapter, sets the starting position and
 * binds the layout. The view model is kept in a field the subclass fills, and reading it before
 * then throws.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding;
import com.obsavo.vitesse.ui.BaseBindingFragment;
import com.obsavo.vitesse.ui.onboarding.OnboardingHost;
import com.obsavo.vitesse.ui.onboarding.OnboardingPickerAdapter;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.super_rabbit.wheel_picker.WheelPicker;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingPickerFragment<VM extends OnboardingBaseViewModel> extends BaseBindingFragment<FragmentOnboardingPickerBinding> {


    protected VM viewModel;

    /**
     * Throws UninitializedPropertyAccessException while viewModel is still null; the throw null
     * that follows is never reached.
     */
    protected final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    protected final void setViewModel(@NonNull VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    protected FragmentOnboardingPickerBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The inflater comes from the parent view's context rather than the inflater argument, and
        // false leaves attaching the root view to the fragment.
        FragmentOnboardingPickerBinding inflate = FragmentOnboardingPickerBinding.inflate(
                LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null),
                viewGroup,
                false
        );
        // Throws if inflate returned null, so callers always receive a binding.
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentOnboardingPicker…      false\n            )");
        return inflate;
    }

    @Override
    public void setupBinding(@NonNull FragmentOnboardingPickerBinding binding, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.wpOnboarding.setAdapter(new OnboardingPickerAdapter(getViewModel()));
        binding.wpOnboarding.setOnValueChangeListener(new com.super_rabbit.wheel_picker.OnValueChangeListener() {
            @Override
            public void onValueChange(WheelPicker picker, String oldVal, String newVal) {

                Intrinsics.checkNotNullParameter(picker, "picker");
                Intrinsics.checkNotNullParameter(oldVal, "oldVal");
                Intrinsics.checkNotNullParameter(newVal, "newVal");

                getViewModel().onValueChanged(newVal);
            }
        });

        // Moves the wheel to the position the view model gives, before the current item is read
        // below.
        binding.wpOnboarding.scrollTo(getViewModel().getTitleResId());

        // Pushes the starting value to the view model so it holds one even if the user never
        // scrolls.
        getViewModel().onValueChanged(binding.wpOnboarding.getCurrentItem());

        // The view model is bound last, after it has received its initial value.
        binding.setOnboardingPickerViewModel(getViewModel());
    }

    public abstract void setUpStep();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must leave viewModel set, because getViewModel is called just below when the host is an
        // OnboardingHost and would throw otherwise.
        setUpStep();

        androidx.fragment.app.FragmentActivity activity = getActivity();
        // User details are copied only when the host activity implements OnboardingHost; any other
        // host leaves the view model without them.
        if (activity instanceof OnboardingHost) {
            activity = activity;
        } else {
            activity = null;
        }
        OnboardingHost rootActivity = (OnboardingHost) activity;
        if (rootActivity != null) {
            getViewModel().setUserDetails(rootActivity.getUserDetails());
        }
    }


}
