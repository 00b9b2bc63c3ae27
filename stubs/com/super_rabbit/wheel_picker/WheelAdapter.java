/*
 * Stand-in for the wheel picker library's WheelAdapter (com.super_rabbit.wheel_picker, not
 * served): supplies the picker's values by position and its position range.
 */
package com.super_rabbit.wheel_picker;

public interface WheelAdapter {
    String getValue(int position);

    int getPosition(String vale);

    String getTextWithMaximumLength();

    int getMaxIndex();

    int getMinIndex();
}
