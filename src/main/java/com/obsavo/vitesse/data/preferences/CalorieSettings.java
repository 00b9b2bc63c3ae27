/*
 * Stores which calorie measurement the user chose, as CalorieOption text under the "calories" key,
 * defaulting to CALORIES.
 */
package com.obsavo.vitesse.data.preferences;

import android.content.SharedPreferences;

import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;

public final class CalorieSettings {

    private static final CalorieOption DEFAULT_CALORIE_MEASUREMENT = CalorieOption.CALORIES;

    private final SharedPreferences preferences;

    public CalorieSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public CalorieOption getCalorieMeasurement() {
        // The default is passed as text, so an unset key parses back to CALORIES. Stored text that
        // is not a constant name makes valueOf throw IllegalArgumentException.
        return CalorieOption
                .valueOf(String.valueOf(preferences.getString("calories", DEFAULT_CALORIE_MEASUREMENT.toString())));
    }

    public void setCalorieMeasurement(CalorieOption value) {
        preferences.edit().putString("calories", value.toString()).apply();
    }
}
