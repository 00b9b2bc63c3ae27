/*
 * Wheel picker adapter that forwards each WheelAdapter call to one getter on the onboarding view
 * model and keeps no state of its own. The picker's range, positions and labels therefore all come
 * from that view model.
 */
package com.obsavo.vitesse.ui.onboarding;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPickerAdapter implements com.super_rabbit.wheel_picker.WheelAdapter {

    private final OnboardingBaseViewModel viewModel;

    public OnboardingPickerAdapter(OnboardingBaseViewModel viewModel) {
        // A null view model is rejected here, so every later call can use the field without a
        // check.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getMinIndex() {
        return viewModel.getButtonResId();
    }

    @Override
    public int getMaxIndex() {
        return viewModel.getDescriptionResId();
    }

    @Override
    public int getPosition(String value) {
        Intrinsics.checkNotNullParameter(value, "vale");

        return viewModel.getResIdForValue(value);
    }

    @Override
    public String getTextWithMaximumLength() {
        return viewModel.getAnalyticsName();
    }

    @Override
    public String getValue(int index) {
        return viewModel.getStringForIndex(index);
    }
}
