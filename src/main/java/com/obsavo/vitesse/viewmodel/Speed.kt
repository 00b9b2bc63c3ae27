/*
 * Holds a speed in meters per second and converts it to km/h, mph, or minutes per kilometer or
 * mile, depending on the unit system and the speed or pace mode. The companion turns a converted
 * value into text, and builds a Speed from a pace given in seconds per kilometer.
 */
package com.obsavo.vitesse.viewmodel

import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.UnitOfMeasure
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.roundToInt

class Speed(val metersPerSecond: Float) {

    /**
     * Converts meters per second to km/h; e.g. 2.5 gives 9.
     */
    private fun kilometersPerHour(): Float = metersPerSecond / 1000 * 3600

    private fun milesPerHour(): Float = metersPerSecond * 2.2369363f

    /**
     * Pace is 60 divided by the hourly speed; e.g. 9 km/h gives 6.67 min/km.
     */
    private fun minutesPerKilometer(): Float = 60 / kilometersPerHour()

    private fun minutesPerMile(): Float = 60 / milesPerHour()

    fun valueIn(unitOfMeasure: UnitOfMeasure, speedFormat: SpeedOrPaceMode): Float = when (speedFormat) {
        SpeedOrPaceMode.DISTANCE_PER_TIME -> when (unitOfMeasure) {
            UnitOfMeasure.METRIC -> kilometersPerHour()
            UnitOfMeasure.IMPERIAL -> milesPerHour()
        }
        SpeedOrPaceMode.TIME_PER_DISTANCE -> when {
            // A zero speed returns 0 instead of dividing by zero.
            metersPerSecond == 0f -> 0f
            else -> when (unitOfMeasure) {
                UnitOfMeasure.METRIC -> minutesPerKilometer()
                UnitOfMeasure.IMPERIAL -> minutesPerMile()
            }
        }
    }

    companion object {

        private fun formatMinutesSeconds(minutes: Float): String {
            var resultMinutes = minutes.toInt()
            // The fraction of a minute becomes seconds. E.g. 5.999 gives 59.94, which rounds to 60
            // and carries into the minutes, so the text is 06:00 rather than 05:60.
            var resultSeconds = ((minutes - resultMinutes) * 60).roundToInt()
            if (resultSeconds == 60) {
                resultMinutes += 1
                resultSeconds = 0
            }
            return String.format("%02d:%02d", resultMinutes, resultSeconds)
        }

        fun formatSpeed(speedFormat: SpeedOrPaceMode, speedValue: Float): String {
            val decimalFormat = (NumberFormat.getNumberInstance() as DecimalFormat).apply {
                applyPattern("##0.0")
            }
            return when (speedFormat) {
                // Always shows a dot as the decimal separator
                SpeedOrPaceMode.DISTANCE_PER_TIME -> decimalFormat.format(speedValue).replace(",", ".")

                SpeedOrPaceMode.TIME_PER_DISTANCE -> formatMinutesSeconds(speedValue)
            }
        }

        fun fromPace(pace: Double): Speed {
            val SECONDS_PER_MINUTE = 60.0
            // Pace is read as seconds per kilometer. E.g. 300 gives 5 minutes, so 12 km/h, which
            // is about 3.33 m/s.
            val pps = SECONDS_PER_MINUTE / (pace / SECONDS_PER_MINUTE) * (1000.0 / 3600.0)
            return Speed(pps.toFloat())
        }
    }
}
