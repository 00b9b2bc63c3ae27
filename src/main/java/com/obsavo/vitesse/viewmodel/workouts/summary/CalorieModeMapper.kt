/*
 * Picks the calorie display mode. It gives CALORIES_SUMMARY when the stored option is CALORIES or
 * the toggle is on, and otherwise returns the stored option unchanged.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption

class CalorieModeMapper(private val option: CalorieOption) : (Boolean) -> CalorieOption {
    override fun invoke(current: Boolean): CalorieOption {
        return if (option == CalorieOption.CALORIES || current) CalorieOption.CALORIES_SUMMARY
        else option
    }
}
