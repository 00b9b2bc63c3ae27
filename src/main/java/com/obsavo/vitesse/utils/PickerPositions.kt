package com.obsavo.vitesse.utils

/**
 * Where the hour, minute and second wheels of the goal time picker open.
 */
data class PickerPositions(val hours: Int, val minutes: Int, val seconds: Int)
