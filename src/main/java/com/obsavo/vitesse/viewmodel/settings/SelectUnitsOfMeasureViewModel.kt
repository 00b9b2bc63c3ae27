/*
 * Backs a units-of-measure settings screen by holding a pending unit choice, seeded from the
 * locally stored setting, and deriving from it which option is selected and whether it differs
 * from the stored value. At construction it subscribes to the user details stream, and on success
 * it overwrites both the stored setting and the pending choice with the server's measuring system.
 * Saving sends the pending choice to the user repository while the loading flag is bound to the
 * request. On success it records analytics and stores the unit locally; on error it emits an
 * alert.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.MeasuringSystemBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.utils.bindLoading
import com.vitesserunning.R
import java.util.HashMap

class SelectUnitsOfMeasureViewModel(
        private val eventSender: AnalyticsTracker,
        private val userRepository: UserRepository,
        private val resourceManager: ResourceProvider,
        private val runSettingsRepository: AppSettings,
        private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {
    override fun getTheme() = companyTheme
    val errorEvent = SingleEventLiveData<AlertDialogValues>()
    val retryEvent = SingleEventLiveData<Unit>()

    /**
     * Pending selection, changed by the select methods and by the server value arriving in init;
     * the stored setting changes only through init or a successful save.
     */
    private val unitOfMeasure = MutableLiveData(runSettingsRepository.getUnitOfMeasure())

    val loading = MutableLiveData(false)

    val imperialSelected: LiveData<Boolean> =
            Transformations.map(unitOfMeasure) {
                return@map it == UnitOfMeasure.IMPERIAL
            }

    val metricSelected: LiveData<Boolean> =
            Transformations.map(unitOfMeasure) {
                return@map it == UnitOfMeasure.METRIC
            }

    /**
     * The stored setting is read only when the pending unit emits, so a successful save does not
     * recompute this on its own. For example, with METRIC stored, selecting IMPERIAL yields true.
     */
    val measureChanged: LiveData<Boolean> =
            Transformations.map(unitOfMeasure) { it != runSettingsRepository.getUnitOfMeasure() }

    init {
        userRepository.userDetails
                .doOnNext {
                    // Only SUCCESS results carrying a non-null measuring system change anything;
                    // every result still passes on to the error step below.
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        it.data?.measuringSystem?.let { unit ->
                            runSettingsRepository.setUnitOfMeasure(unit)
                            unitOfMeasure.value = unit
                        }
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        timber.log.Timber.e(it.error?.message)
                    }
                }
                .subscribe()
    }

    /**
     * Each known unit goes under the "Unit" key; any other UnitOfMeasure value still sends the
     * event, but with empty params.
     */
    private fun sendUnitAnalytics(measure: UnitOfMeasure) {
        val params = HashMap<String, String>()
        when (measure) {
            UnitOfMeasure.IMPERIAL -> {
                params["Unit"] = "Imperial"
            }
            UnitOfMeasure.METRIC -> {
                params["Unit"] = "Metric"
            }
            else -> {
            }
        }
        eventSender.sendEvent("SettingsUnitsOfMeasure", params)
    }

    fun retry() {
        retryEvent.clear()
    }

    fun selectImperial() {
        unitOfMeasure.value = UnitOfMeasure.IMPERIAL
    }

    fun selectMetric() {
        unitOfMeasure.value = UnitOfMeasure.METRIC
    }

    fun saveMeasuringSystem() {
        // With no pending value, no request is made and loading is left unchanged.
        unitOfMeasure.value?.let { savedUnit ->
            userRepository.setMeasuringSystem(MeasuringSystemBody(savedUnit)).bindLoading(loading)
                    .doOnNext {
                        if (it.status == VitesseResult.Status.SUCCESS) {
                            sendUnitAnalytics(savedUnit)
                            // This reads the pending value again instead of using savedUnit, so a
                            // selection made while the request is in flight is the one stored
                            // locally.
                            unitOfMeasure.value?.let { measurement ->
                                runSettingsRepository.setUnitOfMeasure(measurement)
                            }
                            retryEvent.clear()
                        }
                    }
                    .doOnNext {
                        if (it.status == VitesseResult.Status.ERROR) {
                            // The alert uses the generic error strings, and its positive action
                            // clears the retry event just as retry does.
                            errorEvent.value = AlertDialogValues.Builder().apply {
                                setTitle(
                                        resourceManager.getString(
                                                R.string.general_error_alert_heading))
                                setBody(
                                        resourceManager.getString(
                                                R.string.general_error_alert_description))
                                setPositiveMethod { retryEvent.clear() }
                            }.build()

                            timber.log.Timber.e(it.error?.message)
                        }
                    }
                    .subscribe()
        }
    }
}
