/*
 * Forms of the TimePickerDialogKt statics: wheel picker setup from an onboarding view model, and
 * opening the goal time picker on an activity.
 */
package com.obsavo.vitesse.utils

import android.app.Activity
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel
import com.super_rabbit.wheel_picker.WheelPicker

/**
 * Forwards to the static named configPicker.
 */
fun WheelPicker.configurePicker(unitViewModel: OnboardingBaseViewModel) = TimePickerDialogKt.configPicker(this, unitViewModel)

/**
 * The wheels open at positions, and the picked time reaches callback as a Long.
 */
fun Activity.openTimePicker(callback: (Long) -> Unit, timePickerViewModel: TimePickerViewModel, positions: PickerPositions) =
    TimePickerDialogKt.openPicker(this, callback, timePickerViewModel, positions)

@JvmName("openTimePickerFor")
fun openTimePicker(activity: Activity, callback: (Long) -> Unit, timePickerViewModel: TimePickerViewModel,
                   positions: PickerPositions) =
    TimePickerDialogKt.openPicker(activity, callback, timePickerViewModel, positions)
