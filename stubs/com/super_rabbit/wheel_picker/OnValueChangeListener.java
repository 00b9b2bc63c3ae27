/*
 * Stand-in for the wheel picker library's OnValueChangeListener: told when the user moves the
 * wheel to another value.
 */
package com.super_rabbit.wheel_picker;

public interface OnValueChangeListener {
    void onValueChange(WheelPicker picker, String oldVal, String newVal);
}
