/*
 * Backs one number wheel of the goal time picker. It formats whole numbers through the valueFormat
 * string resource and maps a shown string back to its number by searching the range. It holds the
 * selected number in currentValue, which getTitleResId hands out to the base view model.
 */
package com.obsavo.vitesse.viewmodel.onboarding.goalTime

import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel

/**
 * One wheel of the goal time picker: the numbers 0 to maxLength, each shown through valueFormat,
 * opening on standardSelectedPosition.
 */
class IntegerPickerViewModel(
    private val maxLength: Int,
    standardSelectedPosition: Int,
    private val valueFormat: Int,
    private val resourceManager: ResourceProvider
) : OnboardingBaseViewModel(resourceManager) {

    /**
     * Starts at standardSelectedPosition. setCurrentValue and updateIndex overwrite it, and
     * getTitleResId reads it.
     */
    private var currentValue = standardSelectedPosition

    fun setCurrentValue(position: Int) {
        currentValue = position
    }

    /**
     * Keeps the shown value as the one the wheel opens on next time.
     */
    fun updateIndex(value: String) {
        // A string that matches no formatted number stores 0 here, because that is
        // getResIdForValue's fallback.
        currentValue = getResIdForValue(value)
    }

    override fun getStringForIndex(index: Int): String {
        // The index itself is the number formatted, so index 7 gives valueFormat filled with 7.
        // Indexes outside buttonResId..descriptionResId give an empty string.
        return if (index in buttonResId..descriptionResId) resourceManager.formatString(valueFormat, index) else ""
    }

    /**
     * An unknown value selects the first number.
     */
    override fun getResIdForValue(value: String): Int {
        // This is a linear search that formats every index and compares the text, so each call
        // costs one format per number. When two indexes format to equal text, the lower one wins.
        return (buttonResId..descriptionResId).firstOrNull { getStringForIndex(it) == value } ?: 0
    }

    // The value is taken when the picker is confirmed, through updateIndex.
    override fun onValueChanged(value: String?) {
    }

    override fun getTitleResId(): Int = currentValue

    override fun getDescriptionResId(): Int = maxLength

    override fun getButtonResId(): Int = 0

    /**
     * The analytics name is the formatted text of the largest number, maxLength.
     */
    override fun getAnalyticsName(): String = getStringForIndex(maxLength)
}
