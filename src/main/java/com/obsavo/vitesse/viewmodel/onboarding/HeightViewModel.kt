/*
 * Drives the height step of onboarding as a picker of formatted heights in the user's unit system.
 * The option list is built once in init, so a later unit change is not reflected in it, and
 * indices into the list serve as picker positions. The picked text is stored in userDetails as
 * centimetres, and the starting position depends on gender.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.utils.parseFeet
import com.obsavo.vitesse.utils.parseInches
import com.obsavo.vitesse.viewmodel.Distance
import com.vitesserunning.R

class HeightViewModel(
    private val resourceManager: ResourceProvider,
    private val runSettingsRepository: AppSettings
) : OnboardingBaseViewModel(resourceManager) {

    private val heightOptions = mutableListOf<String>()

    init {
        when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> {
                // Metric options are the strings 90 to 240, which gives 151 entries, and each
                // index equals the height in centimetres minus 90.
                heightOptions.addAll(
                    (90..240)
                        .map { it.toString() }
                )
            }
            UnitOfMeasure.IMPERIAL -> {
                // Imperial options run from 3 ft 0 in to 7 ft 11 in, which gives 60 entries, and
                // each index is (ft - 3) * 12 + inches.
                for (ft in 3..7) {
                    for (inches in 0 until 12) {
                        heightOptions.add(
                            resourceManager.formatString(R.string.imperial_distance_format, ft, inches)
                        )
                    }
                }
            }
        }
    }

    private val defaultHeight: Int
        get() = if (userDetails.gender == Gender.MALE) {
            180
        } else {
            170
        }

    override fun getStringForIndex(index: Int): String {
        return if (index in buttonResId..descriptionResId) {
            heightOptions[index]
        } else {
            ""
        }
    }

    override fun getHint(): String {
        return when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> resourceManager.getString(R.string.onboarding_cm_tall_subtitle)
            UnitOfMeasure.IMPERIAL -> ""
        }
    }

    override fun getResIdForValue(value: String): Int {
        val index = heightOptions.indexOf(value)
        // Text not in the list maps to the first option instead of -1.
        return if (index == -1) 0 else index
    }

    override fun onValueChanged(value: String?) {
        userDetails.height = when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> value?.toDouble()
            UnitOfMeasure.IMPERIAL -> value?.let {
                Distance.factory.fromFeetAndInches(it.parseFeet, it.parseInches).toCentimeters()
            }
        } ?: defaultHeight.toDouble()
    }

    override fun getTitleResId(): Int =
        when (runSettingsRepository.unitOfMeasure) {
            // In metric the male default of 180 sits at index 90. In imperial, 5 ft 11 in is index
            // 35 and 5 ft 7 in is index 31, found with the same format string that built the list.
            UnitOfMeasure.METRIC -> heightOptions.indexOf(defaultHeight.toString())
            UnitOfMeasure.IMPERIAL -> when (userDetails.gender) {
                Gender.MALE -> heightOptions.indexOf(
                    resourceManager.formatString(
                        R.string.imperial_distance_format,
                        5,
                        11
                    )
                )
                Gender.FEMALE -> heightOptions.indexOf(
                    resourceManager.formatString(
                        R.string.imperial_distance_format,
                        5,
                        7
                    )
                )
            }
        }

    override fun getDescriptionResId(): Int =
        heightOptions.size - 1

    override fun getAnalyticsName(): String =
        heightOptions.last()

    override fun getButtonResId(): Int =
        0
}
