/*
 * Single-method callback that hands the implementer a chosen CalorieOption value.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;

public interface CalorieMeasurementListener {
    void onCalorieMeasurementSelected(CalorieOption calorieOption);
}
