/*
 * Stand-in for MPAndroidChart's ValueFormatter: turns axis values into labels.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** @deprecated as in MPAndroidChart: override getAxisLabel or getFormattedValue(float). */
    @Deprecated
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        // Calls the deprecated overload; MPAndroidChart calls getFormattedValue(value) directly.
        return getFormattedValue(value, axis);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
