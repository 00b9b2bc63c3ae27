/*
 * Formats distances, elevation, step counts and speed or pace for display. The metric or imperial
 * choice and the speed or pace mode are read from the app settings on every call. Distances arrive
 * as whole meters and are converted with Distance for imperial output. Speed converts meters per
 * second into the chosen unit and mode. formatPace then applies its thresholds, and
 * Speed.formatSpeed renders the number. All text comes from string resources filled through the
 * resource provider.
 */
package com.obsavo.vitesse.viewmodel

import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.vitesserunning.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlin.math.roundToInt

class DistanceFormatter(
        private val resourceManager: ResourceProvider,
        private val runSettingsRepository: AppSettings
) {

    /**
     * Imperial elevation converts meters to feet and rounds to a whole number.
     */
    fun formatElevation(meters: Int): String = when (runSettingsRepository.unitOfMeasure) {
        UnitOfMeasure.METRIC ->
            resourceManager.formatString(R.string.workout_details_meters, meters)
        UnitOfMeasure.IMPERIAL ->
            resourceManager.formatString(R.string.ft_elevation, Distance(meters.toDouble()).toFeet().roundToInt())
    }

    fun formatDistance(meters: Int, unitOfMeasure: UnitOfMeasure? = null): String {
        // An explicit unit overrides the user setting.
        val actualUnitOfMeasure = unitOfMeasure ?: runSettingsRepository.unitOfMeasure
        // At most two decimals, using the default locale's separator; a new formatter is built on
        // each call.
        val decimalFormat = (NumberFormat.getNumberInstance() as DecimalFormat).apply {
            applyPattern("##0.##")
        }
        return when (actualUnitOfMeasure) {
            UnitOfMeasure.METRIC -> formatDistanceMetric(meters, decimalFormat)
            UnitOfMeasure.IMPERIAL -> formatDistanceImperial(meters, decimalFormat, R.string.mile_summary)
        }
    }

    private fun formatDistanceMetric(distance: Int, decimalFormat: DecimalFormat): String {
        // Under 1000 shows whole meters; otherwise kilometers, e.g. 1500 becomes 1.5 in the
        // kilometers string.
        return if (distance < 1000) {
            resourceManager.formatString(R.string.workout_details_meters, distance.toString())
        } else {
            val kilometers = distance.toDouble() / 1000
            resourceManager.formatString(R.string.workout_details_kilometers, decimalFormat.format(kilometers))
        }
    }

    /**
     * Format distance in imperial units.
     *
     * @param distance - originally in metric units.
     * @param decimalFormat formatter.
     * @param resId - string resource for the formatted miles.
     * @return formatted imperial miles.
     */
    private fun formatDistanceImperial(distance: Int, decimalFormat: DecimalFormat, resId: Int): String {
        // Meters become miles, which are formatted to at most two decimals and placed into the
        // string resource the caller chose.
        val distanceInUserUnits = Distance(distance.toDouble()).toMiles()
        val formatString = decimalFormat.format(distanceInUserUnits).toString()
        return resourceManager.formatString(resId, formatString)
    }

    fun formatDistanceWithUnit(distance: Int, unitOfMeasure: UnitOfMeasure? = null): String {
        val decimalFormat = (NumberFormat.getNumberInstance() as DecimalFormat).apply {
            applyPattern("##0.##")
        }

        val effectiveUnitOfMeasure = unitOfMeasure ?: runSettingsRepository.unitOfMeasure

        return when (effectiveUnitOfMeasure) {
            UnitOfMeasure.METRIC -> {
                if (distance < 1000) {
                    // The plural resource picks the meter wording from the count.
                    resourceManager.getQuantityString2(R.plurals.meter_measure, distance)
                } else {
                    val kilometers = distance.toDouble() / 1000
                    // Exactly 1000 m uses the singular kilometer string with a literal 1.
                    if (kilometers == 1.0) {
                        resourceManager.formatString(R.string.kilometer, 1)
                    } else {
                        resourceManager.formatString(R.string.kilometers, decimalFormat.format(kilometers))
                    }
                }
            }
            UnitOfMeasure.IMPERIAL -> {
                // Only exactly 1609 m picks the singular mile string, e.g. 1610 uses the plural.
                // Every comma in the result, including any from the resource text, becomes a dot.
                val resId = if (distance == 1609) R.string.mile else R.string.miles
                formatDistanceImperial(distance, decimalFormat, resId)
                        .replace(",", ".")
            }
        }
    }

    fun formatSteps(steps: Int): String {
        // A space is the grouping separator, so 12345 gives "12 345".
        val formatSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
        return DecimalFormat("###,###", formatSymbols).format(steps)
    }

    /**
     * In speed mode, values below 0.5 show "-". In pace mode, 0 shows "-" (Speed returns 0 for a
     * stop), and 30 minutes or more per unit shows "> " before the formatted 30:00 label.
     */
    fun formatPace(speed: Float): String = when {
        runSettingsRepository.speedFormat == SpeedOrPaceMode.DISTANCE_PER_TIME && speed < 0.5f -> "-"
        runSettingsRepository.speedFormat == SpeedOrPaceMode.TIME_PER_DISTANCE && speed == 0f -> "-"
        runSettingsRepository.speedFormat == SpeedOrPaceMode.TIME_PER_DISTANCE && speed >= 30f ->
            "> ${this.formatSpeedValue(30f)}"
        else -> this.formatSpeedValue(speed)
    }

    /**
     * The number text from Speed.formatSpeed goes into the unit label resource that the speed mode
     * picks for the current unit system.
     */
    private fun formatSpeedValue(speedValue: Float): String =
            Speed.formatSpeed(runSettingsRepository.speedFormat, speedValue)
                    .let { formattedValue ->
                        resourceManager.formatString(
                                runSettingsRepository.speedFormat.getUnitLabel(
                                        runSettingsRepository.unitOfMeasure
                                ), formattedValue)
                    }

    /**
     * Expects meters per second. E.g. 2.5 m/s in metric pace mode is 6.67 min/km, which shows as
     * 06:40.
     */
    fun formatSpeed(speedInMeters: Float): String = with(runSettingsRepository) {
        Speed(speedInMeters).valueIn(unitOfMeasure, speedFormat)
                .let { formatPace(it) }
    }

    fun formatShortDistance(meters: Int): String {
        when (runSettingsRepository.unitOfMeasure) {
            // Below the smallest step shown, a less-than text appears: metric under 1 m, imperial
            // under 17 m. Other values fall through to formatDistance with the current setting.
            UnitOfMeasure.METRIC -> if (meters < 1) {
                return resourceManager.formatString(R.string.workout_details_meters, "< 1")
            }
            UnitOfMeasure.IMPERIAL -> if (meters < 17) {
                return resourceManager.formatString(R.string.mile_summary, "< 0.01")
            }
        }

        return formatDistance(meters, runSettingsRepository.unitOfMeasure)
    }
}
