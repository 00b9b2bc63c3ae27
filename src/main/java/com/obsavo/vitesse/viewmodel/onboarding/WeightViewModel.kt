/*
 * Step view model for a numeric weight picker whose rows are whole numbers from min to max, in the
 * unit held by AppSettings. Picker indexes are offsets from min. A picked value is stored in
 * userDetails.weight, and it is converted through Weight.FACTORY.fromPounds when the unit is
 * imperial.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.annimon.stream.Exceptional
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.viewmodel.Weight
import com.vitesserunning.R

class WeightViewModel(private val resourceManager: ResourceProvider, private val runSettingsRepository: AppSettings) : OnboardingBaseViewModel(resourceManager) {

    override fun getHint(): String
        {
            return when (runSettingsRepository.unitOfMeasure){
                UnitOfMeasure.METRIC   -> resourceManager.getString(R.string.onboarding_kg_weight_subtitle)
                UnitOfMeasure.IMPERIAL -> resourceManager.getString(R.string.onboarding_lb_weight_subtitle)
            }
        }

    override fun onValueChanged(value: String?) {
        userDetails.weight = when (runSettingsRepository.unitOfMeasure){
            UnitOfMeasure.METRIC -> value?.toDouble()
            // A non-numeric value throws NumberFormatException here. Only a null value falls back
            // to defaultWeight.
            UnitOfMeasure.IMPERIAL -> value?.let { Weight.FACTORY.fromPounds(it.toDouble()).kilograms }
        } ?: defaultWeight.toDouble()
    }

    private val max: Int
    private val min: Int

    // picker range in kilograms or pounds
    init {
        // The range is read once at construction, while getHint, onValueChanged and defaultWeight
        // read the unit on every call.
        max = when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> 220
            UnitOfMeasure.IMPERIAL -> 500
        }
        min = when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> 20
            UnitOfMeasure.IMPERIAL -> 60
        }
    }

    private val defaultWeight get() = when (userDetails.gender){
        Gender.MALE -> when (runSettingsRepository.unitOfMeasure){
                        UnitOfMeasure.METRIC -> 80
                        UnitOfMeasure.IMPERIAL -> 177
                    }
        Gender.FEMALE -> when (runSettingsRepository.unitOfMeasure) {
                            UnitOfMeasure.METRIC -> 50
                            UnitOfMeasure.IMPERIAL -> 111
                        }
    }

    override fun getStringForIndex(index: Int): String {
        return if(index < buttonResId || index > descriptionResId) "" else (index + min).toString()
    }

    /**
     * The starting index is the gender default as an offset from min: male metric gives 80 - 20 =
     * 60, and female imperial gives 111 - 60 = 51.
     */
    override fun getTitleResId() = defaultWeight - min

    override fun getAnalyticsName() = max.toString()

    override fun getResIdForValue(value: String): Int {
        return Exceptional.of<Int> {
            // Metric "75" maps to index 55. Out-of-range values and unparsable text, which
            // Exceptional catches, both map to index 0.
            if(min > value.toInt() || max < value.toInt()) 0 else value.toInt() - min
        }.getOrElse(0)!!
    }

    /**
     * Last index: 220 - 20 = 200 for metric, 500 - 60 = 440 for imperial.
     */
    override fun getDescriptionResId(): Int =
        max - min

    override fun getButtonResId(): Int =
        0
}
