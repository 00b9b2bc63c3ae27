/*
 * Drives the gender step of onboarding as a picker whose positions are Gender ordinals. Picked
 * text is mapped back to a Gender by comparing it with the male and female button strings.
 * Choosing a gender also resets height and weight to starting values for that gender.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.utils.ResourceProvider
import com.vitesserunning.R

class GenderViewModel(private val resourceManager: ResourceProvider) : OnboardingBaseViewModel(resourceManager) {
    override fun getStringForIndex(index: Int): String {
        return if (index in buttonResId..descriptionResId) {
            resourceManager.getString(GenderTextResources.getTextResId(Gender.values()[index]))
        } else {
            ""
        }
    }

    override fun getResIdForValue(value: String) = parseGender(value).ordinal

    override fun getTitleResId(): Int =
        userDetails.gender.ordinal

    override fun onValueChanged(value: String?) {
        // parseGender falls back to MALE for null or unmatched text, so a value is always stored
        // here.
        userDetails.gender = parseGender(value)

        // Overwrites any earlier height or weight; for example, picking FEMALE sets height 170.0
        // and weight 50.0.
        when (userDetails.gender) {
            Gender.MALE -> {
                userDetails.height = 180.0
                userDetails.weight = 80.0
            }
            Gender.FEMALE -> {
                userDetails.height = 170.0
                userDetails.weight = 50.0
            }
        }
    }

    override fun getDescriptionResId(): Int =
        Gender.values().size - 1

    override fun getAnalyticsName(): String =
        resourceManager.getString(GenderTextResources.getTextResId(Gender.FEMALE))

    private fun parseGender(formattedGender: String?): Gender {
        return if (formattedGender == resourceManager.getString(R.string.onboarding_male_button)) {
            Gender.MALE
        } else if (formattedGender == resourceManager.getString(R.string.onboarding_female_button)) {
            Gender.FEMALE
        } else {
            Gender.MALE
        }
    }

    override fun getButtonResId(): Int =
        0
}
