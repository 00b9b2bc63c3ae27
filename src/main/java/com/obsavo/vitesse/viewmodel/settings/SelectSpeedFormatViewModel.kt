/*
 * Drives the speed format picker with LiveData instead of notifyChange(). speedFormat and
 * unitOfMeasure are seeded from the stored settings, and the public label and selection streams
 * are mapped from them. Selecting a format updates the LiveData, then the stored setting, and then
 * logs the choice. unitOfMeasure is private and never assigned here, so the label texts stay fixed
 * for the life of the instance.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.vitesserunning.R

class SelectSpeedFormatViewModel(private val runSettingsRepository: AppSettings,
                                 private val resourceManager: ResourceProvider,
                                 private val eventSender: AnalyticsTracker,
                                 private val companyTheme: CompanyTheme) : ViewModel(), ThemeProvider {
    override fun getTheme(): CompanyTheme = companyTheme

    val resetSignal = SingleEventLiveData<Unit>()

    /**
     * Seeded once at construction, so a later change to the stored format made elsewhere is not
     * reflected.
     */
    private val speedFormat = MutableLiveData<SpeedOrPaceMode>(runSettingsRepository.speedFormat)
    private val unitOfMeasure = MutableLiveData<UnitOfMeasure>(runSettingsRepository.unitOfMeasure)

    private fun sendDistancePerTimeEvent() {
        val data = HashMap<String, Any>()
        data["RunSetting"] = "DistancePerTime"
        eventSender.sendEvent("RunSettingsSpeed", data)
    }

    private fun sendTimePerDistanceEvent() {
        val data = HashMap<String, Any>()
        data["RunSetting"] = "TimePerDistance"
        eventSender.sendEvent("RunSettingsSpeed", data)
    }

    /**
     * Transformations.map recomputes this whenever unitOfMeasure changes while it is observed.
     * METRIC picks the metric string, and any other unit picks the imperial one.
     */
    val distancePerTimeLabel: LiveData<String> = Transformations.map(unitOfMeasure) {
        if (it == UnitOfMeasure.METRIC)
            resourceManager.getString(R.string.settings_run_speed_measurement_distance_per_time_metric)
        else
            resourceManager.getString(R.string.settings_run_speed_measurement_distance_per_time_imperial)
    }

    val timePerDistanceLabel: LiveData<String> = Transformations.map(unitOfMeasure) {
        if (it == UnitOfMeasure.METRIC)
            resourceManager.getString(R.string.settings_run_speed_measurement_time_per_distance_metric)
        else
            resourceManager.getString(R.string.settings_run_speed_measurement_time_per_distance_imperial)
    }

    /**
     * For any given format, exactly one of this and timePerDistanceSelected is true, which lets
     * the view mark a single option.
     */
    val distancePerTimeSelected: LiveData<Boolean> = Transformations.map(speedFormat) { it == SpeedOrPaceMode.DISTANCE_PER_TIME }

    val timePerDistanceSelected: LiveData<Boolean> = Transformations.map(speedFormat) { it == SpeedOrPaceMode.TIME_PER_DISTANCE }

    fun acknowledgeReset() {
        // Clears the pending one-shot reset event after the view has consumed it.
        resetSignal.clear()
    }

    fun selectDistancePerTime() {
        // There is no equality check here, so reselecting the current format still writes the
        // setting and sends the event.
        speedFormat.value = SpeedOrPaceMode.DISTANCE_PER_TIME
        runSettingsRepository.speedFormat = SpeedOrPaceMode.DISTANCE_PER_TIME
        sendDistancePerTimeEvent()
    }

    fun selectTimePerDistance() {
        speedFormat.value = SpeedOrPaceMode.TIME_PER_DISTANCE
        runSettingsRepository.speedFormat = SpeedOrPaceMode.TIME_PER_DISTANCE
        sendTimePerDistanceEvent()
    }
}
