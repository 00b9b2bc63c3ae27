/*
 * Holds the calorie measurement setting for the settings screen. It starts from the stored value,
 * and each choice is sent to analytics, saved to CalorieSettings and pushed to observers.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.utils.AnalyticsTracker

class CalorieMeasurementViewModel(
    private val calorieMeasurementRepository: CalorieSettings,
    private val eventSender: AnalyticsTracker
) : ViewModel() {

    /**
     * Seeded from the stored setting, so observers see the saved choice before any selection is
     * made.
     */
    val selectedOption = MutableLiveData<CalorieOption>(calorieMeasurementRepository.calorieMeasurement)
    val refreshEvent = SingleEventLiveData<Unit>()

    private fun reportSelection(label: CalorieOption) {
        // The event carries the option's label under the key "CalorieMeasurement".
        val eventParam = hashMapOf("CalorieMeasurement" to label.label)
        eventSender.sendEvent("SettingsCalorieMeasurement", eventParam)
    }

    fun fireRefresh() {
        refreshEvent.clear()
    }

    fun onOptionChosen(option: CalorieOption) {
        reportSelection(option)
        calorieMeasurementRepository.calorieMeasurement = option
        // Re-reads the repository rather than using the argument, so observers get whatever the
        // setter actually stored.
        selectedOption.value = calorieMeasurementRepository.calorieMeasurement
    }

}
