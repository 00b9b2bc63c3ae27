/*
 * Step view model for choosing metric or imperial units. It maps picker indexes to UnitOfMeasure
 * values and writes each choice both to userDetails and to the AppSettings unit that
 * WeightViewModel reads.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.vitesserunning.R

class UnitOfMeasureViewModel(private val resourceManager: ResourceProvider,
                             private val runSettingsRepository: AppSettings
) : OnboardingBaseViewModel(resourceManager) {

    override fun getStringForIndex(index: Int): String {
        // Indexes below buttonResId or above descriptionResId yield an empty label.
        return if(index < buttonResId || index > descriptionResId) "" else getMeasureText(UnitOfMeasure.values()[index])
    }

    override fun getResIdForValue(value: String): Int {
        return parseMeasure(value).ordinal
    }

    /**
     * Resets the stored unit to METRIC whenever this view model is created, before any choice is
     * made.
     */
    init {
        runSettingsRepository.unitOfMeasure = UnitOfMeasure.METRIC
    }

    override fun getAnalyticsName() = getMeasureText(UnitOfMeasure.IMPERIAL)

    override fun onValueChanged(value: String?) {
        userDetails.measuringSystem = parseMeasure(value)
        runSettingsRepository.unitOfMeasure = parseMeasure(value)
    }

    override fun getDescriptionResId(): Int =
        UnitOfMeasure.values().size - 1

    /**
     * Throws a NullPointerException until onValueChanged has set measuringSystem.
     */
    override fun getTitleResId(): Int =
        userDetails.measuringSystem!!.ordinal

    override fun getButtonResId(): Int =
        0

    /**
     * Null or unrecognized labels map to METRIC, the same value that init sets.
     */
    private fun parseMeasure(s: String?) = when (s){
        resourceManager.getString(R.string.onboarding_metric_button) -> UnitOfMeasure.METRIC
        resourceManager.getString(R.string.onboarding_imperial_button) -> UnitOfMeasure.IMPERIAL
        else -> UnitOfMeasure.METRIC
    }

    private fun getMeasureText(measure: UnitOfMeasure) = when (measure){
        UnitOfMeasure.METRIC -> resourceManager.getString(R.string.onboarding_metric_button)
        UnitOfMeasure.IMPERIAL -> resourceManager.getString(R.string.onboarding_imperial_button)
    }
}
