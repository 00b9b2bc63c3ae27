/*
 * Shows a non-cancelable bottom sheet with hour, minute and second wheels bound to a
 * TimePickerViewModel, preset from the given positions. Tapping the subtitle confirms: the three
 * wheel values are summed into a Duration. If the total is long enough, it is stored back into the
 * view model and passed to the callback in milliseconds; otherwise the sheet closes with an error
 * snackbar. Tapping the title only closes the sheet.
 */
package com.obsavo.vitesse.utils;

import android.app.Activity;

import com.obsavo.vitesse.databinding.LayoutGoalTimeBottomSheetPickerBinding;
import com.obsavo.vitesse.ui.onboarding.OnboardingPickerAdapter;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.vitesserunning.R;

import org.joda.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerDialogKt {

    public static void configPicker(WheelPicker picker, OnboardingBaseViewModel unitViewModel) {
        // Sets the adapter first so the wheel has values to scroll among, then moves to the view
        // model's getTitleResId value.
        picker.setAdapter(new OnboardingPickerAdapter(unitViewModel));
        picker.scrollTo(unitViewModel.getTitleResId());
    }

    public static void openPicker(
            Activity activity,
            Function1<? super Long, Unit> callback,
            TimePickerViewModel timePickerViewModel,
            PickerPositions positions
    ) {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        LayoutGoalTimeBottomSheetPickerBinding binding =
                LayoutGoalTimeBottomSheetPickerBinding.inflate(activity.getLayoutInflater(), null, false);
        // Positions are applied before the view model is bound, so the binding reads the preset
        // values.
        timePickerViewModel.applyPositions(positions);
        binding.setViewModel(timePickerViewModel);
        bottomSheet.setContentView(binding.getRoot());

        WheelPicker hourPicker = binding.hourPicker.wpOnboarding;
        configPicker(hourPicker, timePickerViewModel.getHourPicker());
        WheelPicker minutePicker = binding.minutePicker.wpOnboarding;
        configPicker(minutePicker, timePickerViewModel.getMinutePicker());
        WheelPicker secondPicker = binding.secPicker.wpOnboarding;
        configPicker(secondPicker, timePickerViewModel.getSecondPicker());

        binding.subtitleText.setOnClickListener(view -> {
            Duration time1 = Duration.standardHours(AppExtensionsKt.getIntNumber(hourPicker.getCurrentItem()));
            Duration time2 = Duration.standardMinutes(AppExtensionsKt.getIntNumber(minutePicker.getCurrentItem()));
            Duration time3 = Duration.standardSeconds(AppExtensionsKt.getIntNumber(secondPicker.getCurrentItem()));
            Duration totalTime = time1.plus(time2).plus(time3);

            // Goal times shorter than eight minutes are rejected.
            if (totalTime.compareTo(Duration.standardMinutes(8)) >= 0) {
                // Indices are saved only for an accepted time, so a rejected choice leaves the
                // view model unchanged. For example, 0:07:59 (479 s) is rejected, while 0:08:00
                // passes 480000 to the callback.
                timePickerViewModel.getHourPicker().updateIndex(hourPicker.getCurrentItem());
                timePickerViewModel.getMinutePicker().updateIndex(minutePicker.getCurrentItem());
                timePickerViewModel.getSecondPicker().updateIndex(secondPicker.getCurrentItem());
                callback.invoke(totalTime.getMillis());
                bottomSheet.dismiss();
            } else {
                bottomSheet.dismiss();
                AppExtensionsKt.showSnackbarShort(activity, R.string.time_picker_error_message);
            }
        });

        binding.titleText.setOnClickListener(view -> bottomSheet.dismiss());

        // With cancel disabled, back presses and outside taps do not close the sheet; only the
        // title or subtitle taps do.
        bottomSheet.setCancelable(false);
        bottomSheet.show();
    }
}
