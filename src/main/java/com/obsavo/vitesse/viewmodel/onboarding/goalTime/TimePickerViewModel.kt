/*
 * Holds three integer pickers for the hours, minutes and seconds of a goal time, each with its own
 * upper bound, default position and format string. All three share one resource provider, and
 * applyPositions writes a saved set of positions into all three.
 */
package com.obsavo.vitesse.viewmodel.onboarding.goalTime

import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.utils.PickerPositions
import com.obsavo.vitesse.utils.ResourceProvider
import com.vitesserunning.R

class TimePickerViewModel(resourceManager: ResourceProvider) : ViewModel() {

    val hourPicker = IntegerPickerViewModel(
        maxLength = 9,
        standardSelectedPosition = 4,
        valueFormat = R.string.hour_format,
        resourceManager = resourceManager
    )
    val minutePicker = IntegerPickerViewModel(
        maxLength = 59,
        standardSelectedPosition = 30,
        valueFormat = R.string.min_format,
        resourceManager = resourceManager
    )
    val secondPicker = IntegerPickerViewModel(
        maxLength = 59,
        standardSelectedPosition = 30,
        valueFormat = R.string.sec_format,
        resourceManager = resourceManager
    )

    /**
     * Writes hours, then minutes, then seconds. No bounds check is done here, so each value
     * reaches setCurrentValue unchanged.
     */
    fun applyPositions(positions: PickerPositions) {
        hourPicker.setCurrentValue(positions.hours)
        minutePicker.setCurrentValue(positions.minutes)
        secondPicker.setCurrentValue(positions.seconds)
    }

}
